// Stand-in for the admob-in-compose helper library: never fills an ad (the ads SDK stand-in reports "No fill.").
package io.github.lanrolin.admobincompose.components.banner

import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/** Shows an empty box; no banner is ever requested or shown. */
@Composable
fun BannerAds(modifier: Modifier = Modifier, adUnitId: String) {
    Box(modifier = modifier)
}
