/*
 * Loads an app-open ad for one ad unit, and the loaded ad or the load error goes to the callback
 * given at construction.
 */
package io.github.ralmerex.activist.ads

import android.content.Context
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.appopen.AppOpenAd

class AppOpenManager(
    private val adUnit: String,
    private val context: Context,
    private val loadCallback: AppOpenAd.AppOpenAdLoadCallback
) {
    fun fetchAd() {
        val request = getAdRequest()
        AppOpenAd.load(context, adUnit, request, loadCallback)
    }

    /**
     * Each fetch builds a new default request with no extras.
     */
    private fun getAdRequest() = AdRequest.Builder().build()
}
