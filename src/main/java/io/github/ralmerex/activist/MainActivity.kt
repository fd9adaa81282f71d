/*
 * Holds the splash screen while an interstitial ad loads, shows the ad, and only then draws the
 * themed main surface. One state value moves from Loading to Complete when the ad loads or fails
 * to load, and on to Dismiss when the ad closes, fails to show or cannot be shown. Both the splash
 * condition and the composition read this value. A back press opens an exit popup whose confirm
 * finishes the activity.
 */
package io.github.ralmerex.activist

import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.BackHandler
import androidx.activity.compose.setContent
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.platform.LocalContext
import androidx.core.splashscreen.SplashScreen.Companion.installSplashScreen
import com.dradenor.composenativeadmob.nativead.rememberNativeAdState
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.AdError
import dagger.hilt.android.AndroidEntryPoint
import io.github.lanrolin.admobincompose.components.interstitial.rememberInterstitialAdsState
import io.github.ralmerex.activist.theme.ActivistTheme
import io.github.ralmerex.activist.ui.AdFreeExitPopup
import io.github.ralmerex.activist.ui.UiText

@AndroidEntryPoint(ComponentActivity::class)
class MainActivity : Hilt_MainActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        // splash api
        val splashScreen = installSplashScreen()
        // The splash API expects installSplashScreen to run before super.onCreate, so this order
        // must stay.
        super.onCreate(savedInstanceState)
        // Created outside setContent so that the splash lambda and the composition share one
        // observable value, and each write triggers recomposition.
        var keepOnScreenCondition by mutableStateOf<AdLoading>(AdLoading.Loading)
        // Keep the splash screen until the opening ad is no longer loading
        splashScreen.setKeepOnScreenCondition {
            (AdLoading.Loading == keepOnScreenCondition)
        }
        setContent {
            var openAlertDialog by remember { mutableStateOf(false) }
            val context = LocalContext.current
            rememberNativeAdState(
                context = context,
                adUnitId = UiText.StringResource(R.string.admob_native_unit_id).asString()
            )

            // ad
            val interstitialAdState = rememberInterstitialAdsState(
                adUnitId = getString(R.string.admob_interstitial_unit_id),
                onAdLoaded = { keepOnScreenCondition = AdLoading.Complete },
                onAdFailedToLoad = { keepOnScreenCondition = AdLoading.Complete },
                fullScreenContentCallback = fullScreenContentCallback {
                    keepOnScreenCondition = AdLoading.Dismiss
                }
            )
            when (keepOnScreenCondition) {
                AdLoading.Loading -> {}
                AdLoading.Complete -> {
                    // If the state is null or show() yields null, no ad will appear, so the code
                    // jumps straight to Dismiss rather than staying on a blank screen.
                    if (interstitialAdState?.show() == null) {
                        keepOnScreenCondition = AdLoading.Dismiss
                    }
                }
                AdLoading.Dismiss -> {
                    // Main content composes only in the Dismiss phase, so it never sits under the
                    // splash or the ad.
                    ActivistTheme(false, ComposableSingletonsMainActivity.mainSurface)
                }
            }
            if (openAlertDialog) {
                AdFreeExitPopup(
                    onDismiss = { openAlertDialog = false },
                    onConfirm = this@MainActivity::finish,
                )
            }

            // Back presses are intercepted, so leaving the app goes through the popup.
            BackHandler {
                openAlertDialog = true
            }
        }
    }

    /**
     * Closing the ad and failing to show it both end in the same callback, so either outcome
     * reaches Dismiss.
     */
    private fun fullScreenContentCallback(dismissCallback: () -> Unit): FullScreenContentCallback {
        return object : FullScreenContentCallback() {
            override fun onAdDismissedFullScreenContent() {
                super.onAdDismissedFullScreenContent()
                dismissCallback()
            }

            override fun onAdFailedToShowFullScreenContent(p0: AdError) {
                super.onAdFailedToShowFullScreenContent(p0)
                dismissCallback()
            }
        }
    }
}
