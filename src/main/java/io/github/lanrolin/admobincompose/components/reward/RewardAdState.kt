/*
 * Gives Compose code a rewarded ad that loads on its own. rememberCustomRewardAd finds the host
 * activity from the composition context and keeps one RewardAdState per ad unit. Creating the
 * state starts the first load at once. show() plays the ad only if one is stored. Each ad is used
 * once: dismissing it clears it and loads the next.
 */
package io.github.lanrolin.admobincompose.components.reward

import android.app.Activity
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.rewarded.RewardItem
import com.google.android.gms.ads.rewarded.RewardedAd
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback
import io.github.lanrolin.admobincompose.utils.LibraryUtils

@Composable
fun rememberCustomRewardAd(
    adUnit: String,
    onError: ((LoadAdError) -> Unit)? = null,
    onDismiss: (() -> Unit)? = null,
    callback: FullScreenContentCallback? = null
): RewardAdState? {
    val context = LocalContext.current
    // Null when no activity wraps the context; then nothing is remembered, no load starts, and the
    // caller gets null.
    val activity = LibraryUtils.getActivity(context)
    val rewardAdState = activity?.let {
        // Keyed only on adUnit, so the callback, onError and onDismiss from the first composition
        // stay in use until adUnit changes.
        remember(adUnit) { RewardAdState(it, adUnit, callback, onError, onDismiss) }
    }
    return rewardAdState
}

class RewardAdState(
    val activity: Activity, val adUnit: String,
    val callback: FullScreenContentCallback? = null,
    val onError: ((LoadAdError) -> Unit)? = null,
    val onDismiss: (() -> Unit)? = null
) {
    /**
     * Null until onAdLoaded runs, and again after each dismissal while the next ad loads.
     */
    private var rewardedAd: RewardedAd? = null

    init {
        // Loading starts in the constructor, so the request goes out as soon as remember first
        // builds the state.
        load()
    }

    fun show(callback: ((RewardItem?) -> Unit)? = null) {
        // When no ad is stored yet, this is a no-op and the reward callback is never called.
        rewardedAd?.show(activity) {
            callback?.invoke(it)
        }
    }

    private fun load() {
        RewardedAd.load(
            activity,
            adUnit,
            AdRequest.Builder().build(),
            object : RewardedAdLoadCallback() {
                // rewardedAd stays null and nothing retries, so show() stays inert after a
                // failure.
                override fun onAdFailedToLoad(adError: LoadAdError) {
                    onError?.invoke(adError)
                }

                override fun onAdLoaded(ad: RewardedAd) {
                    rewardedAd = ad
                    // The used ad is dropped and the next one loaded when the user closes it.
                    rewardedAd?.fullScreenContentCallback = object : FullScreenContentCallback() {
                        override fun onAdDismissedFullScreenContent() {
                            // Cleared before the reload starts, so show() cannot replay the
                            // dismissed ad.
                            rewardedAd = null
                            callback?.onAdDismissedFullScreenContent()
                            load()
                            onDismiss?.invoke()
                        }

                        // A failure to show neither clears nor reloads the stored ad.
                        override fun onAdFailedToShowFullScreenContent(adError: AdError) {
                            callback?.onAdFailedToShowFullScreenContent(adError)
                        }

                        override fun onAdShowedFullScreenContent() {
                            callback?.onAdShowedFullScreenContent()
                        }

                        override fun onAdImpression() {
                            callback?.onAdImpression()
                        }

                        override fun onAdClicked() {
                            callback?.onAdClicked()
                        }
                    }
                }
            })
    }

}
