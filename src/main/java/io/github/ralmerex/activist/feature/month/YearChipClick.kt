/*
 * Click handler for one year chip: it stores the chip's year as selected, flips the year-selection
 * flag, then reports the year with the current month through onEvent.
 */
package io.github.ralmerex.activist.feature.month

import androidx.compose.runtime.MutableState
import io.github.ralmerex.activist.feature.MainEvent
import io.github.ralmerex.activist.feature.MonthActivistEvent

internal class YearChipClick(
  private val year: Int,
  private val onEvent: (MainEvent) -> Unit,
  private val selectedYear: MutableState<Int>,
  private val isSelectYear: MutableState<Boolean>,
  private val selectedMonth: MutableState<Int>,
) : Function0<Unit> {
  override fun invoke() {
    selectedYear.value = year
    isSelectYear.value = !isSelectYear.value
    // The event reads selectedMonth at click time, so it carries whatever month is shown at that
    // moment.
    onEvent(
      MonthActivistEvent.SelectedYear(
        selectedMonth.value,
        year,
      )
    )
  }
}
