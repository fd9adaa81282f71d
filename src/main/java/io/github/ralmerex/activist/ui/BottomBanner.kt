/*
 * Shows a full-width banner ad through BannerAds, with the ad unit id resolved from a string
 * resource through UiText during composition.
 */
package io.github.ralmerex.activist.ui

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import io.github.lanrolin.admobincompose.components.banner.BannerAds
import io.github.ralmerex.activist.R

@Composable
fun BottomBanner() {
        BannerAds(
            modifier = Modifier.fillMaxWidth(),
            adUnitId = UiText.StringResource(R.string.admob_banner_unit_id).asString(),
        )
    }
