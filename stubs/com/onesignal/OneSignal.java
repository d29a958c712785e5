// Stand-in for com.onesignal.OneSignal (OneSignal push SDK): no push service and no network; it
// answers the notification-permission request from the framework.
package com.onesignal;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Process;

/**
 * Entry point: initWithContext first, then getNotifications.
 */
public final class OneSignal {

    /**
     * The notification side of the SDK.
     */
    public static final class Notifications {

        private Notifications() {
        }

        /**
         * Passes to continuation whether this app may post notifications (always true below
         * Android 13, where no runtime permission exists). No permission prompt is shown, so
         * fallbackToSettings has no effect.
         */
        public void requestPermission(boolean fallbackToSettings, Continue<? super Boolean> continuation) {
            // This only reads the current grant. The real SDK shows the system prompt first.
            boolean granted = Build.VERSION.SDK_INT < 33
                    || appContext.checkPermission(Manifest.permission.POST_NOTIFICATIONS,
                            Process.myPid(), Process.myUid()) == PackageManager.PERMISSION_GRANTED;
            continuation.resume(granted);
        }
    }

    private static Context appContext;
    private static final Notifications notifications = new Notifications();

    private OneSignal() {
    }

    /** Remembers the application context; the app id is not needed without a push service. */
    public static void initWithContext(Context context, String appId) {
        OneSignal.appContext = context.getApplicationContext();
    }

    public static Notifications getNotifications() {
        return notifications;
    }
}
