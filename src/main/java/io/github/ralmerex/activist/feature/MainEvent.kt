/*
 * Sealed root type for screen events, which HomeEvent and MonthActivistEvent extend.
 */
package io.github.ralmerex.activist.feature

sealed interface MainEvent {
}
