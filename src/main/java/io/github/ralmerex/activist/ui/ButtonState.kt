/*
 * Two states tracked by bounceClick to pick the press scale.
 */
package io.github.ralmerex.activist.ui

enum class ButtonState { Pressed, Idle }
