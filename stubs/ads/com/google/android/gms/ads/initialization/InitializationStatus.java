// Stand-in for the Google Mobile Ads SDK: never fills an ad (every load reports "No fill.").
package com.google.android.gms.ads.initialization;

/** Carries nothing: no ad adapters exist in the stand-in. */
public interface InitializationStatus {
}
