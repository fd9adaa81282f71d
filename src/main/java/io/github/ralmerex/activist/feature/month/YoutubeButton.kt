/*
 * Composable lambda object for a row slot: a text button labelled YouTube that calls startYoutube
 * on the held Context when tapped.
 */
package io.github.ralmerex.activist.feature.month

import android.content.Context

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

internal class YoutubeButton(private val context: Context) :
    @Composable (RowScope) -> Unit {
  @Composable
  override fun invoke(rowScope: RowScope) {
    TextButton(onClick = { context.startYoutube() }, modifier = Modifier) {
      Text(text = "YouTube")
    }
  }
}
