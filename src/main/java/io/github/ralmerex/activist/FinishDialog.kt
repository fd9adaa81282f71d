/*
 * Shows a full-screen modal that asks the user to finish or cancel, with a native ad above two
 * buttons. The dialog wraps a native ad view container. When an ad is supplied, it is bound to
 * that view and also handed to a medium banner layout. Both buttons only forward their clicks to
 * the caller's callbacks, so the caller decides what each outcome does, including removing the
 * dialog.
 */
package io.github.ralmerex.activist

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties

import com.dradenor.composenativeadmob.nativead.BannerAdAdmobMedium
import com.google.android.gms.ads.nativead.NativeAd

import io.github.lanrolin.admobincompose.components.native_.NativeAdViewCompose
import io.github.ralmerex.activist.theme.AppColors

@Composable
fun FinishDialog(
    ad: NativeAd? = null,
    onFinishClick: () -> Unit,
    onCancelClick: () -> Unit,
    onDismissRequest: () -> Unit,
) {
    // Back press and outside taps are both disabled, so the dialog stays until the caller stops
    // composing it. Turning off the platform default width lets the content span the whole window.
    // With decorFitsSystemWindows set to false, the content can draw behind the system bars.
    Dialog(
        onDismissRequest = onDismissRequest,
        properties = DialogProperties(
            dismissOnBackPress = false,
            dismissOnClickOutside = false,
            usePlatformDefaultWidth = false,
            decorFitsSystemWindows = false
        )
    ) {
        NativeAdViewCompose(
            modifier = Modifier.background(Color.Black.copy(alpha = 0.8f)),
            content = { nativeAdView ->
                if (ad != null) {
                    // When ad is null, no ad is bound to the view, but the layout below is still
                    // composed.
                    nativeAdView.setNativeAd(ad)
                }
                Box(
                    Modifier
                        .fillMaxSize()
                ) {
                    // Centered inside the full-size box, this opaque black column sits on top of
                    // the 80 percent black backdrop.
                    Column(
                        modifier = Modifier
                            .align(Alignment.Center)
                            .background(Color.Black),
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.Start,
                    ) {
                        // Receives the same ad as the container, which may be null.
                        BannerAdAdmobMedium(ad = ad)

                        Modifier.weight(1f)

                        Row(
                            horizontalArrangement = Arrangement.Start,
                            verticalAlignment = Alignment.Top
                        ) {
                            // Both buttons carry weight 1f, so they split the row's width equally,
                            // and each is 64dp tall.
                            TextButton(
                                onClick = onCancelClick,
                                modifier = Modifier
                                    .weight(1f)
                                    .background(AppColors.nativeAdBtnGrayColor)
                                    .height(64.dp),
                                content = ComposableSingletonsFinishDialog.closeText,
                            )
                            // Uses the primary color to set the finish action apart from the gray
                            // cancel button.
                            TextButton(
                                onClick = onFinishClick,
                                modifier = Modifier
                                    .weight(1f)
                                    .background(AppColors.nativeAdBtnPrimaryColor)
                                    .height(64.dp),
                                content = ComposableSingletonsFinishDialog.finishText,
                            )
                        } // row
                    } // column
                } // box
            }
        )
    }
}
