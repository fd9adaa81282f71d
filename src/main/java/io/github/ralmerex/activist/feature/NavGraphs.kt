/*
 * Defines the root graph, which starts at the home screen and holds four destinations and no
 * nested graphs.
 */
package io.github.ralmerex.activist.feature

import io.github.ralmerex.activist.feature.destinations.ActivistScreenDestination
import io.github.ralmerex.activist.feature.destinations.HomeScreenDestination
import io.github.ralmerex.activist.feature.destinations.MonthActivistScreenDestination
import io.github.ralmerex.activist.feature.destinations.WebScreenDestination

object NavGraphs {

  val root = NavGraph(
    route = "root",
    startRoute = HomeScreenDestination,
    destinations = listOf(
      ActivistScreenDestination,
      HomeScreenDestination,
      MonthActivistScreenDestination,
      WebScreenDestination
    )
  )
}
