// Stand-in for androidx.appcompat.app.AppCompatActivity (AndroidX AppCompat), built on the
// framework Activity: the support action bar is the framework one (from a Toolbar), and back
// presses go through an OnBackPressedDispatcher.
package androidx.appcompat.app;

import android.app.Activity;
import android.app.FragmentManager;

import androidx.activity.OnBackPressedDispatcher;
import androidx.appcompat.widget.Toolbar;

/**
 * Base of the app's screens. The theme must have no window action bar (a NoActionBar theme),
 * because setSupportActionBar hands the Toolbar to Activity.setActionBar.
 */
public class AppCompatActivity extends Activity {

    private final OnBackPressedDispatcher onBackPressedDispatcher =
            new OnBackPressedDispatcher(() -> super.onBackPressed());

    private ActionBar supportActionBar;

    /**
     * Makes toolbar the action bar. The framework then reports a tap on its Up arrow to
     * onOptionsItemSelected with android.R.id.home.
     */
    public void setSupportActionBar(Toolbar toolbar) {
        setActionBar(toolbar);
    }

    /** The action bar set by setSupportActionBar, or null when there is none. */
    public ActionBar getSupportActionBar() {
        android.app.ActionBar framework = getActionBar();
        if (framework == null) {
            return null;
        }
        if (supportActionBar == null || supportActionBar.framework != framework) {
            supportActionBar = new ActionBar(framework);
        }
        return supportActionBar;
    }

    public OnBackPressedDispatcher getOnBackPressedDispatcher() {
        return onBackPressedDispatcher;
    }

    /** The framework fragment manager: the fragments here are framework fragments. */
    public FragmentManager getSupportFragmentManager() {
        // This stub returns the framework manager; AndroidX returns an
        // androidx.fragment.app.FragmentManager.
        return getFragmentManager();
    }

    /**
     * Runs the newest enabled OnBackPressedCallback; with none, the framework default (finish).
     */
    @Override
    public void onBackPressed() {
        onBackPressedDispatcher.onBackPressed();
    }
}
