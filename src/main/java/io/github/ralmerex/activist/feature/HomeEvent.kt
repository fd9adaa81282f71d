/*
 * Sealed marker for home screen events; it declares no subtypes.
 */
package io.github.ralmerex.activist.feature

sealed interface HomeEvent : MainEvent {
}
