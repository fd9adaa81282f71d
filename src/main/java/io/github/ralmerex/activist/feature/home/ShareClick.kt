/*
 * Shares an item's shareText through the startShare extension on Context; with a null model, null
 * is passed on.
 */
package io.github.ralmerex.activist.feature.home

import android.content.Context

import io.github.ralmerex.model.IndependenceActivistUiModel

internal class ShareClick(
    private val context: Context,
    private val model: IndependenceActivistUiModel?
): () -> Unit {

    override fun invoke() {
        context.startShare(model?.shareText)
    }
}
