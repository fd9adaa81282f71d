/*
 * Renders the month picker as a four-column grid of filter chips, one per entry in monthList, with
 * the chip equal to selectedMonth marked selected. Each chip's click is a remembered
 * MonthChipClick, which updates the shared selection and open flags and sends the event.
 * MonthPicker is content for an AnimatedVisibility block; the month screen also hands it the
 * enclosing ColumnScope for the label weights.
 */
package io.github.ralmerex.activist.feature.month

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.items
import androidx.compose.material.Text
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.FilterChip
import androidx.compose.material3.FilterChipDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextAlign
import io.github.ralmerex.activist.feature.MainEvent
import io.github.ralmerex.activist.ui.applyHorizontalPadding

internal class MonthPicker(
  private val monthList: List<Int>,
  private val selectedMonth: MutableState<Int>,
  private val isSelectMonth: MutableState<Boolean>,
  private val onEvent: (MainEvent) -> Unit,
  private val selectedYear: MutableState<Int>,
  private val columnScope: ColumnScope,
) : @Composable (AnimatedVisibilityScope) -> Unit {

  @OptIn(ExperimentalMaterial3Api::class)
  @Composable
  override fun invoke(animatedVisibilityScope: AnimatedVisibilityScope) {
    // With twelve months and four fixed columns the grid has three rows, centred horizontally.
    LazyVerticalGrid(
      columns = GridCells.Fixed(4),
      modifier = Modifier.applyHorizontalPadding(),
      horizontalArrangement = Arrangement.Center,
      content = {
        items(monthList) { month ->
          val border = FilterChipDefaults.filterChipBorder(
            enabled = true,
            selected = selectedMonth.value == month,
            borderColor = Color.Transparent,
          )
          // selected reads selectedMonth.value, so a new month recomposes the chips and moves the
          // highlight.
          FilterChip(
            selected = selectedMonth.value == month,
            onClick = remember(selectedMonth, month, isSelectMonth, onEvent, selectedYear) {
              // The remember keys cover every constructor argument, so a handler is rebuilt only
              // when one changes; month differs per chip, so each chip keeps its own.
              MonthChipClick(
                month,
                onEvent,
                selectedMonth,
                isSelectMonth,
                selectedYear,
              )
            },
            label = {
              Text(
                text = "${month}월",
                // weight comes from the enclosing Column's scope
                modifier = with(columnScope) { Modifier.weight(1f) },
                textAlign = TextAlign.Center,
              )
            },
            border = border,
          )
        }
      },
    )
  }
}
