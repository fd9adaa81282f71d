/*
 * Stored composable lambdas for the main activity's content. mainSurface fills the screen with a
 * Surface in the theme's background color and passes mainScreen, which renders MainScreen, as its
 * content.
 */
package io.github.ralmerex.activist

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

object ComposableSingletonsMainActivity {
    internal val mainScreen: @Composable () -> Unit = {
        MainScreen()
    }
    /**
     * Reuses the stored mainScreen instance instead of a new lambda on each call.
     */
    internal val mainSurface: @Composable () -> Unit = {
        Surface(
            modifier = Modifier.fillMaxSize(),
            color = MaterialTheme.colorScheme.background,
            content = mainScreen
        )
    }
}
