/*
 * Renders one home-list row as two single-line cells: a narrow centred number and the item's
 * koAndChName, separated by a 10 dp spacer.
 */
package io.github.ralmerex.activist.feature.home

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import io.github.ralmerex.activist.feature.home.components.TableCell
import io.github.ralmerex.model.IndependenceActivistUiModel

internal class ActivistRowText(
  private val index: Int,
  private val item: IndependenceActivistUiModel?
) : @Composable () -> Unit {
  @Composable
  override fun invoke() {
    Row(modifier = Modifier) {
      // Row numbers are shown starting at 1
      TableCell(
        text = (index + 1).toString(),
        weight = 0.2f,
        textAlign = TextAlign.Center,
        maxLines = 1
      )
      Spacer(modifier = Modifier.width(10.dp))
      // A null item, such as a placeholder not yet loaded, shows an empty name cell while its
      // number still appears.
      TableCell(
        text = item?.koAndChName ?: "",
        weight = 1f,
        maxLines = 1
      )
    }
  }
}
