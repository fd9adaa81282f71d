/*
 * Fetches an app-open ad and shows it over the receiving activity; onCompleted runs after a load
 * failure, a show failure or a dismissal, so callers go on in every case.
 */
package io.github.ralmerex.activist.ads

import android.app.Activity
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.appopen.AppOpenAd

fun Activity.showOpeningAds(
    adUnit: String,
    onCompleted: () -> Unit = {}
) {
    AppOpenManager(adUnit, this, object : AppOpenAd.AppOpenAdLoadCallback() {
        override fun onAdFailedToLoad(loadAdError: LoadAdError) {
            super.onAdFailedToLoad(loadAdError)
            onCompleted()
        }

        override fun onAdLoaded(appOpenAd: AppOpenAd) {
            super.onAdLoaded(appOpenAd)
            // The content callback is set before show, so dismissal and show errors reach
            // onCompleted.
            appOpenAd.fullScreenContentCallback = object : FullScreenContentCallback() {
                override fun onAdDismissedFullScreenContent() {
                    super.onAdDismissedFullScreenContent()
                    onCompleted()
                }

                override fun onAdFailedToShowFullScreenContent(p0: AdError) {
                    super.onAdFailedToShowFullScreenContent(p0)
                    onCompleted()
                }
            }
            // The qualified this names the activity, because a plain this here would be the load
            // callback object.
            appOpenAd.show(this@showOpeningAds)
        }
    }).fetchAd()
}
