/*
 * Draws a bar that spans the full width, 30dp tall unless the caller gives another height, with a
 * light grey drag-handle icon centred in it.
 */
package io.github.ralmerex.activist.feature.home.components

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.material.Icon
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.DragHandle
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

@Composable
internal fun SheetTopBar(height: Dp = 30.dp) {
  Box(
    modifier = Modifier
      .fillMaxWidth()
      .height(height),
    contentAlignment = Alignment.Center,
  ) {
    // A null contentDescription gives accessibility services no label to announce for this icon.
    Icon(
      imageVector = Icons.Filled.DragHandle,
      contentDescription = null,
      tint = Color.LightGray
    )
  }
}
