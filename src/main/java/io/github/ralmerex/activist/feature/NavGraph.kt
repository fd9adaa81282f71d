/*
 * Describes a navigation graph whose destinations are indexed by route once, at construction;
 * nested graphs default to none.
 */
package io.github.ralmerex.activist.feature

import com.ramcosta.composedestinations.spec.NavGraphSpec
import com.ramcosta.composedestinations.spec.Route
import io.github.ralmerex.activist.feature.destinations.TypedDestination

data class NavGraph(
  override val route: String,
  override val startRoute: Route,
  val destinations: List<TypedDestination<*>>,
  override val nestedNavGraphs: List<NavGraph> = emptyList()
) : NavGraphSpec {

  /**
   * associateBy keeps the last destination when two share a route.
   */
  override val destinationsByRoute: Map<String, TypedDestination<*>> =
    destinations.associateBy { it.route }
}
