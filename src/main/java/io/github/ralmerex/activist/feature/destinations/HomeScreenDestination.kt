/*
 * Registers the home screen as an argument-free destination; rendering it shows HomeScreen with
 * the current destinations navigator.
 */
package io.github.ralmerex.activist.feature.destinations

import androidx.compose.runtime.Composable
import com.ramcosta.composedestinations.scope.DestinationScope
import com.ramcosta.composedestinations.spec.Direction
import io.github.ralmerex.activist.feature.home.HomeScreen

object HomeScreenDestination : DirectionDestination {

    /**
     * Lets callers write HomeScreenDestination() to get a Direction, which is this object itself.
     */
    operator fun invoke(): Direction = this

    override val baseRoute = "home_screen"

    override val route = baseRoute

    @Composable
    override fun DestinationScope<Unit>.Content() {
        HomeScreen(destinationsNavigator)
    }
}
