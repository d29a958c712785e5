// Stand-in for com.applovin.sdk.AppLovinAdSize (AppLovin SDK): the kind of ad to load.
package com.applovin.sdk;

/**
 * Ad sizes; the app loads only interstitials.
 */
public final class AppLovinAdSize {

    public static final AppLovinAdSize INTERSTITIAL = new AppLovinAdSize();

    private AppLovinAdSize() {
    }
}
