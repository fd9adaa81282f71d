/*
 * Composable that creates interstitial ad state for the ad unit id kept in the
 * admob_interstitial_unit_id string resource.
 */
package io.github.ralmerex.activist.ads

import androidx.compose.runtime.Composable
import io.github.lanrolin.admobincompose.components.interstitial.InterstitialAdsState
import io.github.lanrolin.admobincompose.components.interstitial.rememberInterstitialAdsState
import io.github.ralmerex.activist.R
import io.github.ralmerex.activist.ui.UiText

@Composable
fun rememberInterstitialAds(): InterstitialAdsState =
  rememberInterstitialAdsState(
    adUnitId = UiText.StringResource(R.string.admob_interstitial_unit_id).asString()
  )
