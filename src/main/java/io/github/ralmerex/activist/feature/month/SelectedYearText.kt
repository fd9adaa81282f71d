/*
 * Header composable that shows the shared selected year with the year suffix, e.g. 2019 shows as
 * "2019년".
 */
package io.github.ralmerex.activist.feature.month

import androidx.compose.material.LocalTextStyle
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.unit.sp

internal class SelectedYearText(
    private val selectedYear: MutableState<Int>
) : @Composable () -> Unit {
  @Composable
  override fun invoke() {
    // Copying the ambient style changes only the size and keeps the other inherited text
    // attributes.
    Text(text = selectedYear.value.toString() + "년",
        style = LocalTextStyle.current.copy(fontSize = 30.sp))
  }
}
