/*
 * Supplies the app's Material 3 theme: two fixed color schemes, plus a wrapper that picks one of
 * them by the darkTheme flag and passes content to MaterialTheme. Roles not set here keep the
 * defaults of lightColorScheme or darkColorScheme.
 */
package io.github.ralmerex.activist.theme

import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.darkColorScheme
import androidx.compose.material3.lightColorScheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

private val LightColors = lightColorScheme(
    primary = Color(0xFF1E5EAA),
    onPrimary = Color.White,
    secondary = Color(0xFF5B6F8C),
    onSecondary = Color.White,
    background = Color.White,
    onBackground = Color(0xFF1B1B1F),
    surface = Color.White,
    onSurface = Color(0xFF1B1B1F),
)

private val DarkColors = darkColorScheme(
    primary = Color(0xFFA6C8FF),
    onPrimary = Color(0xFF00315F),
    secondary = Color(0xFFBBC7DB),
    onSecondary = Color(0xFF253141),
    background = Color(0xFF1B1B1F),
    onBackground = Color(0xFFE3E2E6),
    surface = Color(0xFF1B1B1F),
    onSurface = Color(0xFFE3E2E6),
)

@Composable
fun ActivistTheme(darkTheme: Boolean, content: @Composable () -> Unit) {
    // The caller chooses darkTheme; nothing here reads the system setting.
    MaterialTheme(
        colorScheme = if (darkTheme) DarkColors else LightColors,
        content = content
    )
}
