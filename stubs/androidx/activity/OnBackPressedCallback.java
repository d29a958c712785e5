// Stand-in for androidx.activity.OnBackPressedCallback (AndroidX Activity): a back-press handler
// that can be switched on and off.
package androidx.activity;

/**
 * One back-press handler, registered with OnBackPressedDispatcher.addCallback.
 */
public abstract class OnBackPressedCallback {

    private boolean enabled;

    public OnBackPressedCallback(boolean enabled) {
        this.enabled = enabled;
    }

    public final boolean isEnabled() {
        return enabled;
    }

    public final void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    /** Called for a back press while this is the newest enabled callback. */
    public abstract void handleOnBackPressed();
}
