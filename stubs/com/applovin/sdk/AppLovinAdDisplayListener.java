// Stand-in for com.applovin.sdk.AppLovinAdDisplayListener (AppLovin SDK): an ad being shown and
// closed.
package com.applovin.sdk;

/**
 * adDisplayed when the ad appears, adHidden when it is closed; both on the main thread.
 */
public interface AppLovinAdDisplayListener {
    void adDisplayed(AppLovinAd ad);

    void adHidden(AppLovinAd ad);
}
