// Stand-in for the compose-native-admob library: never fills an ad (its loader always reports "No fill.").
package com.dradenor.composenativeadmob.nativead

import android.content.Context
import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.nativead.NativeAd

/** Holds the native ad (always null) and the load error once the stand-in loader answers. */
class NativeAdState(context: Context, adUnitId: String) {
    var ad: NativeAd? by mutableStateOf(null)
        private set
    var error: LoadAdError? by mutableStateOf(null)
        private set

    init {
        // Stand-in loader: no native ad is ever available, answered on the main thread.
        LoadAdError.postNoFill { error = it }
    }
}

@Composable
fun rememberNativeAdState(context: Context, adUnitId: String): NativeAdState =
    remember(adUnitId) { NativeAdState(context, adUnitId) }

/** Shows nothing without an ad, and only an empty Box with one. */
@Composable
fun BannerAdAdmobMedium(ad: NativeAd?) {
    if (ad != null) {
        Box {}
    }
}
