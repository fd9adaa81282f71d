/*
 * Shared layout modifiers: 16dp horizontal padding, and a fading edge along either axis. The fade
 * draws content into an offscreen layer and masks it with a gradient, so both ends become
 * transparent over the fade length.
 */
package io.github.ralmerex.activist.ui

import androidx.compose.foundation.layout.padding
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.CompositingStrategy
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.unit.dp

private val FadingEdgeLength = 16.dp

fun Modifier.applyHorizontalPadding(): Modifier = padding(horizontal = 16.dp)

fun Modifier.applyFadingEdge(): Modifier = fadingEdge(vertical = true)

fun Modifier.applyHorizontalFadingEdge(): Modifier = fadingEdge(vertical = false)

// Draws the content offscreen, then keeps it only where the mask is opaque: it fades out at both edges.
private fun Modifier.fadingEdge(vertical: Boolean): Modifier = this
    .graphicsLayer { compositingStrategy = CompositingStrategy.Offscreen }
    .drawWithContent {
        // The content is drawn first so that the DstIn rectangle below has pixels to mask; without
        // the offscreen layer, the mask would also cut what lies behind.
        drawContent()
        val length = if (vertical) size.height else size.width
        // This is the fraction of the length that each fade covers, capped at half so the two
        // fades never cross. E.g. 16dp at density 2 is 32px; over a 320px row that gives 0.1. A
        // zero length gives infinity, which the cap turns into 0.5.
        val edge = (FadingEdgeLength.toPx() / length).coerceAtMost(0.5f)
        val stops = arrayOf(
            0f to Color.Transparent,
            edge to Color.Black,
            1f - edge to Color.Black,
            1f to Color.Transparent
        )
        drawRect(
            brush = if (vertical) Brush.verticalGradient(*stops) else Brush.horizontalGradient(*stops),
            blendMode = BlendMode.DstIn
        )
    }
