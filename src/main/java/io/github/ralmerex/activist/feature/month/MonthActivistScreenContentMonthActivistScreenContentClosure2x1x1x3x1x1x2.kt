package io.github.ralmerex.activist.feature.month

import androidx.compose.material.Text
import androidx.compose.runtime.Composable

internal class MonthActivistScreenContentMonthActivistScreenContentClosure2x1x1x3x1x1x2(
  private val year: Int,
) : @Composable () -> Unit {
  @Composable
  override fun invoke() {
    Text(year.toString())
  }
}
