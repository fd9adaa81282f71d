/*
 * Reads typed navigation arguments from a SavedStateHandle or a NavBackStackEntry. The inline
 * reified getters pass the class object to the internal functions. Those functions compare it with
 * each known args class and delegate to the matching destination's argsFrom.
 */
package io.github.ralmerex.activist.feature

import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavBackStackEntry
import io.github.ralmerex.activist.feature.activist.ActivistScreenNavArgs
import io.github.ralmerex.activist.feature.destinations.ActivistScreenDestination
import io.github.ralmerex.activist.feature.destinations.WebScreenDestination
import io.github.ralmerex.activist.feature.web.WebScreenNavArgs

inline fun <reified T> SavedStateHandle.navArgs(): T {
  return navArgs(T::class.java, this)
}

inline fun <reified T> NavBackStackEntry.navArgs(): T {
  return navArgs(T::class.java, this)
}

/**
 * PublishedApi lets the public inline getters call this internal function from inlined code in
 * other modules.
 */
@PublishedApi
internal fun <T> navArgs(argsClass: Class<T>, argsContainer: SavedStateHandle): T {
  @Suppress("UNCHECKED_CAST")
  return when (argsClass) {
    ActivistScreenNavArgs::class.java -> ActivistScreenDestination.argsFrom(argsContainer)
    WebScreenNavArgs::class.java -> WebScreenDestination.argsFrom(argsContainer)
    else -> throw IllegalStateException("Class $argsClass is not a navigation arguments class!")
  } as T
}

@PublishedApi
internal fun <T> navArgs(argsClass: Class<T>, argsContainer: NavBackStackEntry): T {
  @Suppress("UNCHECKED_CAST")
  return when (argsClass) {
    ActivistScreenNavArgs::class.java -> ActivistScreenDestination.argsFrom(argsContainer)
    WebScreenNavArgs::class.java -> WebScreenDestination.argsFrom(argsContainer)
    else -> throw IllegalStateException("Class $argsClass is not a navigation arguments class!")
  } as T
}
