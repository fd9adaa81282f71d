/*
 * Sealed wrapper for UI text; because StringResource is its only case, the when in asString needs
 * no else branch.
 */
package io.github.ralmerex.activist.ui

import androidx.annotation.StringRes
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource

sealed class UiText {
    class StringResource(@StringRes val resId: Int) : UiText()

    @Composable
    fun asString(): String = when (this) {
        is StringResource -> stringResource(resId)
    }
}
