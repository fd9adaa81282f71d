package io.github.ralmerex.activist.feature.home

import android.content.Context

import io.github.ralmerex.model.IndependenceActivistUiModel

internal class HomeScreenHomeScreenClosure3x1x3x2(
    private val context: Context,
    private val model: IndependenceActivistUiModel?
): () -> Unit {

    override fun invoke() {
        context.startShare(model?.shareText)
    }
}
