// Stand-in for the Google Mobile Ads SDK: never fills an ad (every load reports "No fill.").
package com.google.android.gms.ads;

/** Never called by the stand-in, since nothing is ever shown. */
public abstract class FullScreenContentCallback {
    public void onAdDismissedFullScreenContent() {}

    public void onAdFailedToShowFullScreenContent(AdError adError) {}

    public void onAdShowedFullScreenContent() {}

    public void onAdImpression() {}

    public void onAdClicked() {}
}
