/*
 * Hosts the app's navigation: it creates an animated nav host engine, gets a nav controller from
 * that engine, and starts the root graph at the graph's own start route.
 */
package io.github.ralmerex.activist

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.ramcosta.composedestinations.DestinationsNavHost
import com.ramcosta.composedestinations.animations.rememberAnimatedNavHostEngine
import io.github.ralmerex.activist.feature.NavGraphs

@Composable
fun MainScreen() {
    val engine = rememberAnimatedNavHostEngine()
    val navController = engine.rememberNavController()
    val startRoute = NavGraphs.root.startRoute

    DestinationsNavHost(
        NavGraphs.root,
        Modifier,
        startRoute,
        engine,
        navController
    )
}
