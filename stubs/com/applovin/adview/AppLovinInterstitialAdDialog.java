// Stand-in for com.applovin.adview.AppLovinInterstitialAdDialog (AppLovin SDK): shows a loaded
// interstitial. The stand-in draws nothing: the ad is "shown" and closed at once.
package com.applovin.adview;

import android.os.Handler;
import android.os.Looper;

import com.applovin.sdk.AppLovinAd;
import com.applovin.sdk.AppLovinAdDisplayListener;
import com.applovin.sdk.AppLovinAdLoadListener;

/**
 * Shows one ad. The listeners may be set after showAndRender: they are read when the posted
 * display runs.
 */
public class AppLovinInterstitialAdDialog {

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private AppLovinAdDisplayListener adDisplayListener;

    AppLovinInterstitialAdDialog() {
    }

    public void setAdDisplayListener(AppLovinAdDisplayListener listener) {
        this.adDisplayListener = listener;
    }

    /** The ad given to showAndRender is already loaded, so this listener is never called. */
    public void setAdLoadListener(AppLovinAdLoadListener listener) {
    }

    /**
     * Returns at once; later, on the main looper, the display listener gets adDisplayed and then
     * adHidden for ad.
     */
    public void showAndRender(AppLovinAd ad) {
        mainHandler.post(() -> {
            AppLovinAdDisplayListener listener = adDisplayListener;
            if (listener != null) {
                listener.adDisplayed(ad);
                listener.adHidden(ad);
            }
        });
    }
}
