/*
 * Button content lambda that shows the string resource confirmTextResId, resolved through UiText
 * at composition time.
 */
package io.github.ralmerex.activist.ui

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

internal class ConfirmButtonText(
    private val confirmTextResId: Int
) : @Composable (RowScope) -> Unit {
    @Composable
    override fun invoke(rowScope: RowScope) {
        Text(UiText.StringResource(confirmTextResId).asString())
    }
}
