// Stand-in for com.applovin.sdk.AppLovinAdService (AppLovin SDK): loads ads. The stand-in has no
// network: every load succeeds with an empty ad.
package com.applovin.sdk;

import android.os.Handler;
import android.os.Looper;

/**
 * The ad loader of an AppLovinSdk.
 */
public class AppLovinAdService {

    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    AppLovinAdService() {
    }

    /** Returns at once; listener.adReceived gets a new ad later, on the main looper. */
    public void loadNextAd(AppLovinAdSize adSize, AppLovinAdLoadListener listener) {
        AppLovinAd ad = new AppLovinAd() {
        };
        mainHandler.post(() -> listener.adReceived(ad));
    }
}
