/*
 * Renders one cell of a table row as a Text whose share of the row's width comes from its weight,
 * with overflowing text cut off by an ellipsis.
 */
package io.github.ralmerex.activist.feature.home.components

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/**
 * Callable only inside a Row because it extends RowScope. Weight is this cell's share of the row's
 * width, so weights 1f and 3f split it 25% and 75%.
 */
@Composable
internal fun RowScope.TableCell(
  text: String,
  weight: Float,
  fontSize: TextUnit = 18.sp,
  textAlign: TextAlign = TextAlign.Justify,
  letterSpacing: TextUnit = TextUnit.Unspecified,
  maxLines: Int = Int.MAX_VALUE,
  style: TextStyle = LocalTextStyle.current
) {
  Text(
    text = text,
    modifier = Modifier
      .weight(weight).padding(vertical = 0.dp),
    fontSize = fontSize,
    textAlign = textAlign,
    letterSpacing = letterSpacing,
    overflow = TextOverflow.Ellipsis,
    maxLines = maxLines,
    style = style
  )
}
