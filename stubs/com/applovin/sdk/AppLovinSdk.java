// Stand-in for com.applovin.sdk.AppLovinSdk (AppLovin SDK): the entry point to the stand-in ad
// service.
package com.applovin.sdk;

import android.content.Context;

/**
 * One SDK instance per process.
 */
public final class AppLovinSdk {

    private static AppLovinSdk instance;

    private final AppLovinAdService adService = new AppLovinAdService();

    private AppLovinSdk() {
    }

    public static synchronized AppLovinSdk getInstance(Context context) {
        if (instance == null) {
            instance = new AppLovinSdk();
        }
        return instance;
    }

    public AppLovinAdService getAdService() {
        return adService;
    }
}
