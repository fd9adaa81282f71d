/*
 * Fixed colors for native ad buttons: a gray background and a primary background, each paired with
 * its own text color.
 */
package io.github.ralmerex.activist.theme

import androidx.compose.ui.graphics.Color

object AppColors {
    val nativeAdBtnGrayColor = Color(0xFFE0E0E0)
    val nativeAdBtnPrimaryColor = Color(0xFF1E5EAA)
    val nativeAdBtnGrayTextColor = Color(0xFF212121)
    val nativeAdBtnPrimaryTextColor = Color.White
}
