/*
 * Draws the arrow on a picker header as a composable lambda object; it reads the shared open flag,
 * so a change to that flag recomposes it and turns the arrow.
 */
package io.github.ralmerex.activist.feature.month

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.KeyboardArrowDown
import androidx.compose.material.icons.filled.KeyboardArrowUp
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState

import io.github.ralmerex.activist.ui.SimpleIcon

internal class PickerArrow(
    private val isPickerOpen: MutableState<Boolean>
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // SimpleIcon gives a null contentDescription, so accessibility services do not announce
        // this arrow.
        SimpleIcon(
            imageVector = when (isPickerOpen.value) {
                true -> Icons.Default.KeyboardArrowUp
                else -> Icons.Default.KeyboardArrowDown
            }
        )
    }
}
