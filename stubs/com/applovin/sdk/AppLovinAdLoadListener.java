// Stand-in for com.applovin.sdk.AppLovinAdLoadListener (AppLovin SDK): the outcome of an ad load.
package com.applovin.sdk;

/**
 * Exactly one of the two methods is called per load, on the main thread.
 */
public interface AppLovinAdLoadListener {
    void adReceived(AppLovinAd ad);

    void failedToReceiveAd(int errorCode);
}
