// Stand-in for androidx.activity.OnBackPressedDispatcher (AndroidX Activity): hands a back press to
// the newest enabled callback, or else to the activity's default handling.
package androidx.activity;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

/**
 * The back-press callbacks of one activity, newest last.
 */
public final class OnBackPressedDispatcher {

    private final List<OnBackPressedCallback> callbacks = new ArrayList<>();
    private final Runnable fallbackOnBackPressed;

    /** fallbackOnBackPressed runs when no enabled callback takes the press. */
    public OnBackPressedDispatcher(Runnable fallbackOnBackPressed) {
        this.fallbackOnBackPressed = fallbackOnBackPressed;
    }

    /**
     * Registers callback. The owner is the activity this dispatcher belongs to, so the callback
     * lives exactly as long as the dispatcher does.
     */
    public void addCallback(Activity owner, OnBackPressedCallback callback) {
        // This stub ignores owner; AndroidX removes the callback once the owner's lifecycle is
        // destroyed.
        callbacks.add(callback);
    }

    /** Runs the newest enabled callback, or the fallback when none is enabled. */
    public void onBackPressed() {
        for (int i = callbacks.size() - 1; i >= 0; i--) {
            OnBackPressedCallback callback = callbacks.get(i);
            if (callback.isEnabled()) {
                callback.handleOnBackPressed();
                return;
            }
        }
        if (fallbackOnBackPressed != null) {
            fallbackOnBackPressed.run();
        }
    }
}
