package io.github.ralmerex.activist.feature.home

import com.ramcosta.composedestinations.navigation.DestinationsNavigator

import io.github.ralmerex.activist.feature.destinations.WebScreenDestination
import io.github.ralmerex.activist.ui.SEARCH_URL_GOOGLE
import io.github.ralmerex.model.IndependenceActivistUiModel

internal class GoogleSearchClick(
    private val model: IndependenceActivistUiModel?,
    private val navigator: DestinationsNavigator
): () -> Unit {
    override fun invoke() {
        navigator.navigate(
            WebScreenDestination(
                SEARCH_URL_GOOGLE,
                "독립운동가 ${model?.nameKo ?: ""}"
            )
        )
    }

}
