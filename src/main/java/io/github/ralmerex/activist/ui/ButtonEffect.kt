/*
 * Adds a press-to-shrink effect to a composable. A pointer loop flips a remembered ButtonState,
 * and the scale animates toward 0.9 while pressed and back to 1 after release. The clickable has
 * no indication and an empty onClick.
 */
package io.github.ralmerex.activist.ui

import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.foundation.clickable
import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.foundation.gestures.waitForUpOrCancellation
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.input.pointer.pointerInput

fun Modifier.bounceClick(): Modifier = composed {
    // Inside composed, so each element using this modifier keeps its own press state.
    var buttonState by remember { mutableStateOf(ButtonState.Idle) }
    val scale by animateFloatAsState(
        targetValue = if (buttonState == ButtonState.Pressed) 0.9f else 1f,
        label = "ScaleAnimation"
    )

    this
        .graphicsLayer {
            scaleX = scale
            scaleY = scale
        }
        .clickable(
            interactionSource = remember { MutableInteractionSource() },
            indication = null,
            onClick = {}
        )
        .pointerInput(buttonState) {
            // Keyed on buttonState, so every state change restarts this block, which then waits
            // for a single event: a down while Idle, or an up or cancel while Pressed.
            awaitPointerEventScope {
                if (buttonState == ButtonState.Pressed) {
                    waitForUpOrCancellation()
                    buttonState = ButtonState.Idle
                } else {
                    // requireUnconsumed = false lets the press register even when the down event
                    // was already consumed.
                    awaitFirstDown(requireUnconsumed = false)
                    buttonState = ButtonState.Pressed
                }
            }
        }
}
