/*
 * Lists the dispatcher kinds usable as Dispatcher qualifier keys; currently only IO.
 */
package io.github.ralmerex.common.network

enum class InaDispatchers {
  IO
}
