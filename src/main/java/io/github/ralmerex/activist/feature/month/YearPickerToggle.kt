package io.github.ralmerex.activist.feature.month

import androidx.compose.runtime.MutableState

internal class YearPickerToggle(
    private val isSelectYear: MutableState<Boolean>,
    private val isSelectMonth: MutableState<Boolean>
) : () -> Unit {
    override fun invoke() {
        isSelectYear.value = !isSelectYear.value
        // Opening the year picker closes the month picker.
        when (isSelectYear.value) {
            true -> isSelectMonth.value = false
            else -> Unit
        }
    }
}
