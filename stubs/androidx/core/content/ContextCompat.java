// Stand-in for androidx.core.content.ContextCompat (AndroidX Core): delegates to the framework.
package androidx.core.content;

import android.content.Context;
import android.os.Process;

/**
 * Permission check of this process, as the framework answers it.
 */
public final class ContextCompat {

    private ContextCompat() {
    }

    /** PackageManager.PERMISSION_GRANTED or PERMISSION_DENIED. */
    public static int checkSelfPermission(Context context, String permission) {
        return context.checkPermission(permission, Process.myPid(), Process.myUid());
    }
}
