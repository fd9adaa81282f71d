// Stand-in for the admob-in-compose helper library: never fills an ad (the ads SDK stand-in reports "No fill.").
package io.github.lanrolin.admobincompose.components.interstitial

import android.content.Context
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback
import io.github.lanrolin.admobincompose.utils.LibraryUtils

@Composable
fun rememberInterstitialAdsState(
    adUnitId: String,
    onAdLoaded: () -> Unit = {},
    onAdFailedToLoad: (LoadAdError) -> Unit = {},
    fullScreenContentCallback: FullScreenContentCallback? = null,
): InterstitialAdsState {
    val context = LocalContext.current
    return remember(adUnitId) {
        InterstitialAdsState(context, adUnitId, onAdLoaded, onAdFailedToLoad, fullScreenContentCallback)
    }
}

/** Starts one load on creation; with the stand-in SDK it always ends in the failure callback. */
class InterstitialAdsState(
    private val context: Context,
    adUnitId: String,
    loadedCallback: () -> Unit,
    failedCallback: (LoadAdError) -> Unit,
    private val contentCallback: FullScreenContentCallback?,
) {
    private var interstitialAd: InterstitialAd? = null

    init {
        InterstitialAd.load(
            context,
            adUnitId,
            AdRequest.Builder().build(),
            object : InterstitialAdLoadCallback() {
                override fun onAdLoaded(ad: InterstitialAd) {
                    ad.fullScreenContentCallback = contentCallback
                    interstitialAd = ad
                    loadedCallback()
                }

                override fun onAdFailedToLoad(error: LoadAdError) {
                    interstitialAd = null
                    failedCallback(error)
                }
            },
        )
    }

    /** Returns null when no ad is loaded (always, with the stand-in SDK). */
    fun show(): Unit? {
        val ad = interstitialAd ?: return null
        val activity = LibraryUtils.getActivity(context) ?: return null
        interstitialAd = null
        ad.show(activity)
        return Unit
    }
}
