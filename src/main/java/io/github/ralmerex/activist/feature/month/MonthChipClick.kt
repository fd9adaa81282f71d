/*
 * Handles a tap on one month chip: it stores the month, flips the month picker's open flag, and
 * reports the month together with the current selectedYear as a SelectedMonth event.
 */
package io.github.ralmerex.activist.feature.month

import androidx.compose.runtime.MutableState

import io.github.ralmerex.activist.feature.MainEvent
import io.github.ralmerex.activist.feature.MonthActivistEvent

internal class MonthChipClick(
    private val month: Int,
    private val onEvent: (MainEvent) -> Unit,
    private val selectedMonth: MutableState<Int>,
    private val isSelectMonth: MutableState<Boolean>,
    private val selectedYear: MutableState<Int>
) : () -> Unit {
  override fun invoke() {
    selectedMonth.value = month
    isSelectMonth.value = !isSelectMonth.value
    onEvent(MonthActivistEvent.SelectedMonth(month, selectedYear.value))
  }
}
