// Stand-in for the Google Mobile Ads SDK: never fills an ad (every load reports "No fill.").
package com.google.android.gms.ads;

import android.os.Handler;
import android.os.Looper;
import java.util.function.Consumer;

public class LoadAdError extends AdError {
    public LoadAdError(int code, String message, String domain) {
        super(code, message, domain);
    }

    /** The one answer every stand-in load gives: no ad is available, told on the main thread. */
    public static void postNoFill(final Consumer<LoadAdError> onAdFailedToLoad) {
        new Handler(Looper.getMainLooper()).post(() -> onAdFailedToLoad.accept(
                new LoadAdError(3, "No fill.", "com.google.android.gms.ads")));
    }
}
