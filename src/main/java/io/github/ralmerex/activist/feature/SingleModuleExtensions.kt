/*
 * Extensions that look up navigation destinations through the navigation library and cast them to
 * TypedDestination, plus a flow and Compose state of the current destination. Each lookup is an
 * unchecked cast, so a destination of another type throws ClassCastException. The deprecated
 * members forward to the same lookups under older names.
 */
package io.github.ralmerex.activist.feature

import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController
import com.ramcosta.composedestinations.spec.Route
import com.ramcosta.composedestinations.utils.destination
import com.ramcosta.composedestinations.utils.startDestination as specStartDestination
import io.github.ralmerex.activist.feature.destinations.TypedDestination
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

val Route.startAppDestination: TypedDestination<*>
  get() = this.specStartDestination as TypedDestination<*>

fun NavBackStackEntry.appDestination(): TypedDestination<*> = this.destination() as TypedDestination<*>

/**
 * Emits one mapped destination for each back stack entry that currentBackStackEntryFlow emits.
 */
val NavController.appCurrentDestinationFlow: Flow<TypedDestination<*>>
  get() = currentBackStackEntryFlow.map { it.appDestination() }

/**
 * Starts as null until the flow's first emission, so callers must handle null.
 */
@Composable
fun NavController.appCurrentDestinationAsState(): State<TypedDestination<*>?> =
  appCurrentDestinationFlow.collectAsState(null)

@Deprecated(
  message = "Api will be removed! Use `startAppDestination` instead.",
  replaceWith = ReplaceWith("startAppDestination"),
)
val Route.startDestination: TypedDestination<*>
  get() = this.specStartDestination as TypedDestination<*>

@Deprecated(
  message = "Api will be removed! Use `appDestination()` instead.",
  replaceWith = ReplaceWith("appDestination()"),
)
val NavBackStackEntry.navDestination: TypedDestination<*>
  get() = appDestination()

@Deprecated(
  message = "Api will be removed! Use `appDestination()` instead.",
  replaceWith = ReplaceWith("appDestination"),
)
fun NavBackStackEntry.navDestination(navGraph: NavGraph = NavGraphs.root): TypedDestination<*> =
  this.destination(navGraph) as TypedDestination<*>

@Deprecated(
  message = "Api will be removed! Use `appDestination()` instead.",
  replaceWith = ReplaceWith("appDestination"),
)
/**
 * A call with no argument resolves to the parameterless appDestination above, because Kotlin
 * prefers the overload that needs no default arguments.
 */
fun NavBackStackEntry.appDestination(navGraph: NavGraph = NavGraphs.root): TypedDestination<*> =
  this.destination(navGraph) as TypedDestination<*>
