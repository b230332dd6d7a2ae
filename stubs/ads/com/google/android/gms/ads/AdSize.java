// Stand-in for Google Mobile Ads' ad size (an ad service, not served here): the banner size only.
package com.google.android.gms.ads;

public final class AdSize {
    public static final AdSize BANNER = new AdSize();

    private AdSize() {
    }
}
