/*
 * Runs once at process start, before any activity. It initializes the OneSignal SDK with the app
 * ID and then asks the user for permission to show notifications.
 */
package com.drarolix.takagor.utils;

import android.app.Application;

import com.onesignal.Continue;
import com.onesignal.OneSignal;

public class MyApplication extends Application {
    private static final String ONESIGNAL_APP_ID = "YOUR_ONESIGNAL_APP_ID";

    @Override
    public void onCreate() {
        super.onCreate();
        OneSignal.initWithContext(this,ONESIGNAL_APP_ID);
        OneSignal.getNotifications().requestPermission(true, Continue.none());
    }
}
