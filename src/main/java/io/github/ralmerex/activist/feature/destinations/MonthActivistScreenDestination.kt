/*
 * Registers the monthly activist screen as an argument-free destination that renders
 * MonthActivistScreen with the navigator.
 */
package io.github.ralmerex.activist.feature.destinations

import androidx.compose.runtime.Composable
import com.ramcosta.composedestinations.scope.DestinationScope
import com.ramcosta.composedestinations.spec.Direction
import io.github.ralmerex.activist.feature.month.MonthActivistScreen

object MonthActivistScreenDestination : DirectionDestination {

    /**
     * Calling MonthActivistScreenDestination() returns this object as the Direction to navigate
     * to.
     */
    operator fun invoke(): Direction = this

    override val baseRoute = "month_activist_screen"

    /**
     * No arguments are appended, so the route is the same as the base route.
     */
    override val route = baseRoute

    @Composable
    override fun DestinationScope<Unit>.Content() {
        MonthActivistScreen(destinationsNavigator)
    }
}
