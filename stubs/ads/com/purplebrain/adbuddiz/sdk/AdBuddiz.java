// Stand-in for the AdBuddiz interstitial SDK (an ad service, not served here): each call only
// logs, so a run shows what the game asked for.
package com.purplebrain.adbuddiz.sdk;

import android.app.Activity;
import android.util.Log;

public final class AdBuddiz {
    private static final String TAG = "AdBuddiz";

    private AdBuddiz() {
    }

    public static void setPublisherKey(String publisherKey) {
        Log.i(TAG, "setPublisherKey " + publisherKey);
    }

    public static void cacheAds(Activity activity) {
        Log.i(TAG, "cacheAds");
    }

    public static void showAd(Activity activity) {
        Log.i(TAG, "showAd");
    }
}
