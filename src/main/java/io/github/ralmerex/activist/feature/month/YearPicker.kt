/*
 * Builds the content of the year row: a horizontally scrolling list with one filter chip for each
 * entry of yearList. The chip whose year equals selectedYear is drawn selected. A click goes
 * through YearChipClick, which updates selectedYear and isSelectYear and sends
 * MonthActivistEvent.SelectedYear. The caller owns the LazyListState and passes it in.
 */
package io.github.ralmerex.activist.feature.month

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.FilterChip
import androidx.compose.material3.FilterChipDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import io.github.ralmerex.activist.feature.MainEvent
import io.github.ralmerex.activist.ui.applyHorizontalFadingEdge
import io.github.ralmerex.activist.ui.applyHorizontalPadding

/**
 * Returns a lambda for an AnimatedVisibility scope; nothing is composed until the caller invokes
 * it there. The opt-in covers the experimental Material 3 chip APIs.
 */
@OptIn(ExperimentalMaterial3Api::class)
fun yearPicker(
    yearListState: LazyListState,
    yearList: List<Int>,
    selectedYear: MutableState<Int>,
    isSelectYear: MutableState<Boolean>,
    onEvent: (MainEvent) -> Unit,
    selectedMonth: MutableState<Int>,
): @Composable AnimatedVisibilityScope.() -> Unit = {
    LazyRow(
        modifier = Modifier
            .applyHorizontalPadding()
            .applyHorizontalFadingEdge(),
        state = yearListState,
    ) {
        // Selection compares values, so if yearList held the same year twice, both chips would
        // show as selected.
        items(yearList) { year ->
            val chipBorder = FilterChipDefaults.filterChipBorder(
                enabled = true,
                selected = selectedYear.value == year,
                borderColor = Color.Transparent
            )

            FilterChip(
                border = chipBorder,
                label = { YearChipLabel(year)() },
                selected = selectedYear.value == year,
                onClick = remember(selectedYear, year, isSelectYear, onEvent, selectedMonth) {
                    YearChipClick(
                        year,
                        onEvent,
                        selectedYear,
                        isSelectYear,
                        selectedMonth,
                    )
                },
            )
        }
    }

    // Scroll the year row to the currently selected year once shown
    LaunchedEffect(key1 = Unit) {
        // indexOf gives the first match, or -1 when the selected year is not in the list; in that
        // case the row keeps its position. Because the effect is keyed on Unit, it runs once each
        // time this content enters composition, not again on later selections.
        val selectedIndex = yearList.indexOf(selectedYear.value)
        if (selectedIndex != -1) {
            yearListState.animateScrollToItem(selectedIndex)
        }
    }
}
