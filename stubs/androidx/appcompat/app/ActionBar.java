// Stand-in for androidx.appcompat.app.ActionBar (AndroidX AppCompat): a thin wrapper over the
// framework android.app.ActionBar that the activity's Toolbar provides.
package androidx.appcompat.app;

/**
 * The support action bar: each call goes to the framework action bar it wraps.
 */
public class ActionBar {

    final android.app.ActionBar framework;

    ActionBar(android.app.ActionBar framework) {
        this.framework = framework;
    }

    public void setDisplayHomeAsUpEnabled(boolean showHomeAsUp) {
        framework.setDisplayHomeAsUpEnabled(showHomeAsUp);
    }

    public void setHomeButtonEnabled(boolean enabled) {
        framework.setHomeButtonEnabled(enabled);
    }

    public void setTitle(CharSequence title) {
        framework.setTitle(title);
    }
}
