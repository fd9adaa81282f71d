/*
 * Closed set of two singleton keys, so a when over them can be exhaustive.
 */
package io.github.ralmerex.activist.feature.home.components

sealed interface SheetKey {
  object SearchFilter: SheetKey
  object Activist: SheetKey
}
