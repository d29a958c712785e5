// Stand-in for androidx.core.view.GravityCompat (AndroidX Core): the framework Gravity constants.
package androidx.core.view;

import android.view.Gravity;

/**
 * Relative gravities, for DrawerLayout's openDrawer, closeDrawer and isDrawerOpen.
 */
public final class GravityCompat {

    public static final int START = Gravity.START;
    public static final int END = Gravity.END;

    private GravityCompat() {
    }
}
