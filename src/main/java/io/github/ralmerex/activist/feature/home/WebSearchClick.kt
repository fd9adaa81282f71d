/*
 * Opens the in-app web screen for a search, navigating to WebScreenDestination with the given url
 * and the keyword "독립운동가" plus the item's nameKo, or plus nothing when the model is null.
 */
package io.github.ralmerex.activist.feature.home

import com.ramcosta.composedestinations.navigation.DestinationsNavigator

import io.github.ralmerex.activist.feature.destinations.WebScreenDestination
import io.github.ralmerex.model.IndependenceActivistUiModel

internal class WebSearchClick(
    private val url: String,
    private val model: IndependenceActivistUiModel?,
    private val navigator: DestinationsNavigator
): () -> Unit {
    override fun invoke() {
        navigator.navigate(
            WebScreenDestination(
                url,
                "독립운동가 ${model?.nameKo ?: ""}"
            )
        )
    }

}
