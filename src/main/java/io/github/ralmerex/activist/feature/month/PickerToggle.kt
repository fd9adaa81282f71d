package io.github.ralmerex.activist.feature.month

import androidx.compose.runtime.MutableState

internal class MonthPickerToggle(
    private val isSelectMonth: MutableState<Boolean>,
    private val isSelectYear: MutableState<Boolean>
) : () -> Unit {
    override fun invoke() {
        isSelectMonth.value = !isSelectMonth.value
        // Opening the month picker closes the year picker.
        when (isSelectMonth.value) {
            true -> isSelectYear.value = false
            else -> Unit
        }
    }
}
