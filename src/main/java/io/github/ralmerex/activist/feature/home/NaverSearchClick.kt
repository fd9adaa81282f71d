package io.github.ralmerex.activist.feature.home

import com.ramcosta.composedestinations.navigation.DestinationsNavigator

import io.github.ralmerex.activist.feature.destinations.WebScreenDestination
import io.github.ralmerex.model.IndependenceActivistUiModel

internal class HomeScreenHomeScreenClosure3x1x3x1x2(
    private val model: IndependenceActivistUiModel?,
    private val navigator: DestinationsNavigator
): () -> Unit {
    override fun invoke() {
        navigator.navigate(
            WebScreenDestination(
                "https://search.naver.com/search.naver?query=",
                "독립운동가 ${model?.nameKo ?: ""}"
            )
        )
    }

}
