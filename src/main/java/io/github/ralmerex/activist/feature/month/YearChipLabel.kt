/*
 * Chip label composable that shows the year as plain digits, e.g. 2019.
 */
package io.github.ralmerex.activist.feature.month

import androidx.compose.material.Text
import androidx.compose.runtime.Composable

internal class YearChipLabel(
  private val year: Int,
) : @Composable () -> Unit {
  @Composable
  override fun invoke() {
    Text(year.toString())
  }
}
