// Stand-in for com.applovin.adview.AppLovinInterstitialAd (AppLovin SDK): makes the dialog that
// shows a full-screen ad.
package com.applovin.adview;

/**
 * Factory of interstitial ad dialogs.
 */
public final class AppLovinInterstitialAd {

    private AppLovinInterstitialAd() {
    }

    /** A new dialog; nothing is shown until showAndRender. */
    public static AppLovinInterstitialAdDialog create() {
        return new AppLovinInterstitialAdDialog();
    }
}
