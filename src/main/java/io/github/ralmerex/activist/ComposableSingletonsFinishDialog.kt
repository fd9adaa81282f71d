/*
 * Keeps the close and finish button labels as stored row-scoped composable lambdas. Each is a Text
 * colored from AppColors, and the same instance is reused on every composition.
 */
package io.github.ralmerex.activist

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import io.github.ralmerex.activist.theme.AppColors

object ComposableSingletonsFinishDialog {
    internal val closeText: @Composable RowScope.() -> Unit = {
        Text(text = "닫기", color = AppColors.nativeAdBtnGrayTextColor)
    }
    internal val finishText: @Composable RowScope.() -> Unit = {
        Text(text = "종료", color = AppColors.nativeAdBtnPrimaryTextColor)
    }
}
