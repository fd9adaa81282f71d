/*
 * Click handler that flips one picker's open flag; it touches the paired picker only when the flip
 * has just opened this one.
 */
package io.github.ralmerex.activist.feature.month

import androidx.compose.runtime.MutableState

internal class PickerToggle(
    private val isPickerOpen: MutableState<Boolean>,
    private val isOtherPickerOpen: MutableState<Boolean>
) : () -> Unit {
    override fun invoke() {
        // The flip comes first, so the when below sees the new value.
        isPickerOpen.value = !isPickerOpen.value
        // Opening one picker closes the other.
        when (isPickerOpen.value) {
            true -> isOtherPickerOpen.value = false
            else -> Unit
        }
    }
}
