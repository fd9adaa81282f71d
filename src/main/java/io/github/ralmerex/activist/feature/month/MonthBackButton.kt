/*
 * Draws the back arrow for the month screen's top bar; a tap sends MonthActivistEvent.OnBack
 * through onEvent rather than popping navigation here, so the event's handler decides what back
 * means.
 */
package io.github.ralmerex.activist.feature.month

import androidx.compose.material.IconButton
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember

import io.github.ralmerex.activist.feature.MainEvent
import io.github.ralmerex.activist.feature.MonthActivistEvent
import io.github.ralmerex.activist.ui.SimpleIcon

internal class MonthBackButton(
    private val onEvent: (MainEvent) -> Unit
) : @Composable () -> Unit {
  @Composable
  override fun invoke() {
    // The click handler is remembered per onEvent instance.
    val onBackClick = remember(onEvent) { { onEvent(MonthActivistEvent.OnBack) } }
    IconButton(onClick = onBackClick) {
      SimpleIcon(imageVector = Icons.Default.ArrowBack)
    }
  }
}
