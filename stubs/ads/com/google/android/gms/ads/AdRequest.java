// Stand-in for the Google Mobile Ads SDK: never fills an ad (every load reports "No fill.").
package com.google.android.gms.ads;

public final class AdRequest {
    private AdRequest() {}

    public static final class Builder {
        public Builder() {}

        public AdRequest build() {
            return new AdRequest();
        }
    }
}
