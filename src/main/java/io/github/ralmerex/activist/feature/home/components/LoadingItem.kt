/*
 * Shows a circular progress spinner centred in a box that spans the full available width and takes
 * only the height it needs.
 */
package io.github.ralmerex.activist.feature.home.components

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

@Composable
internal fun LoadingItem() {
  Box(
    modifier =
      Modifier
        .fillMaxWidth()
        .wrapContentHeight(),
    contentAlignment = Alignment.Center,
  ) {
    // The 8dp padding is applied inside the 42dp size, so the spinner itself is drawn about 26dp
    // across.
    CircularProgressIndicator(
      modifier = Modifier
        .size(42.dp)
        .padding(8.dp),
      strokeWidth = 5.dp,
    )
  }
}
