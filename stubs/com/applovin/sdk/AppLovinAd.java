// Stand-in for com.applovin.sdk.AppLovinAd (AppLovin SDK): a loaded ad, as the stand-in ad service
// hands it out.
package com.applovin.sdk;

/**
 * An ad ready to be shown; the stand-in's ads carry no content.
 */
public interface AppLovinAd {
}
