/*
 * Thin wrappers: a fixed-size gap, a weighted gap that takes the leftover space in a row, and an
 * icon with no accessibility text.
 */
package io.github.ralmerex.activist.ui

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.unit.Dp

@Composable
fun Spacer(size: Dp) {
    // The name is fully qualified so it reaches the library Spacer and not this same-named
    // function.
    androidx.compose.foundation.layout.Spacer(modifier = Modifier.size(size))
}

@Composable
fun RowScope.Weight(weight: Float) {
    androidx.compose.foundation.layout.Spacer(modifier = Modifier.weight(weight))
}

@Composable
fun SimpleIcon(imageVector: ImageVector) {
    Icon(imageVector = imageVector, contentDescription = null)
}
