// Stand-in for androidx.core.app.ActivityCompat (AndroidX Core): delegates to the framework
// runtime-permission calls of Activity (API 23 and later).
package androidx.core.app;

import android.app.Activity;

/**
 * Runtime permissions through the framework Activity.
 */
public final class ActivityCompat {

    private ActivityCompat() {
    }

    public static boolean shouldShowRequestPermissionRationale(Activity activity, String permission) {
        return activity.shouldShowRequestPermissionRationale(permission);
    }

    /** The answer arrives in the activity's onRequestPermissionsResult. */
    public static void requestPermissions(Activity activity, String[] permissions, int requestCode) {
        activity.requestPermissions(permissions, requestCode);
    }
}
