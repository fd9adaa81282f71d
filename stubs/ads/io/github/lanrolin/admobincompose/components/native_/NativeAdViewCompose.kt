// Stand-in for the admob-in-compose helper library: never fills an ad (the ads SDK stand-in reports "No fill.").
package io.github.lanrolin.admobincompose.components.native_

import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import com.google.android.gms.ads.nativead.NativeAdView

/** Hands an (unattached) NativeAdView to the content and shows the content in a Box. */
@Composable
fun NativeAdViewCompose(
    modifier: Modifier = Modifier,
    content: @Composable (NativeAdView) -> Unit,
) {
    val context = LocalContext.current
    val nativeAdView = remember(context) { NativeAdView(context) }
    Box(modifier = modifier) {
        content(nativeAdView)
    }
}
