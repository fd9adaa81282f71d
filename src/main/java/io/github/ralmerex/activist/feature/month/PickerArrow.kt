package io.github.ralmerex.activist.feature.month

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.KeyboardArrowDown
import androidx.compose.material.icons.filled.KeyboardArrowUp
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState

import io.github.ralmerex.activist.ui.SimpleIcon

internal class MonthPickerArrow(
    private val isSelectMonth: MutableState<Boolean>
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        SimpleIcon(
            imageVector = when (isSelectMonth.value) {
                true -> Icons.Default.KeyboardArrowUp
                else -> Icons.Default.KeyboardArrowDown
            }
        )
    }
}
