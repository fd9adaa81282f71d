// Stand-in for the Google Mobile Ads SDK: never fills an ad (every load reports "No fill.").
package com.google.android.gms.ads.nativead;

/** No instance is ever created by the stand-in. */
public abstract class NativeAd {
}
