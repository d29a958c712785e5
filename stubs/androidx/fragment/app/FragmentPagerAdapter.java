// Stand-in for androidx.fragment.app.FragmentPagerAdapter (AndroidX Fragment): pages that are
// fragments, added to the ViewPager through a framework FragmentManager.
package androidx.fragment.app;

import android.app.FragmentManager;
import android.app.FragmentTransaction;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;

/**
 * Each page is the fragment getItem returns, added into the ViewPager (which must have an id).
 * Only the current page's fragment is shown; the others stay added but hidden.
 */
public abstract class FragmentPagerAdapter extends PagerAdapter {

    private final FragmentManager fragmentManager;
    private FragmentTransaction currentTransaction;
    private android.app.Fragment primaryItem;

    /** fragmentManager: the activity's, e.g. getSupportFragmentManager(). */
    public FragmentPagerAdapter(FragmentManager fragmentManager) {
        this.fragmentManager = fragmentManager;
    }

    /** The fragment for page position; called once per page. */
    public abstract Fragment getItem(int position);

    /**
     * Adds page position's fragment (hidden) to container, or reuses the one the framework kept
     * from a previous instance of the activity.
     */
    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        if (currentTransaction == null) {
            currentTransaction = fragmentManager.beginTransaction();
        }
        // This is AndroidX's tag format, so a fragment restored by the framework is found again,
        // but AndroidX builds it from getItemId(position), not from position.
        String tag = "android:switcher:" + container.getId() + ":" + position;
        android.app.Fragment fragment = fragmentManager.findFragmentByTag(tag);
        if (fragment == null) {
            fragment = getItem(position);
            currentTransaction.add(container.getId(), fragment, tag);
        }
        if (fragment != primaryItem) {
            currentTransaction.hide(fragment);
        }
        return fragment;
    }

    /** Hides the previous page's fragment and shows object's. */
    @Override
    public void setPrimaryItem(ViewGroup container, int position, Object object) {
        android.app.Fragment fragment = (android.app.Fragment) object;
        if (fragment == primaryItem) {
            return;
        }
        if (currentTransaction == null) {
            currentTransaction = fragmentManager.beginTransaction();
        }
        if (primaryItem != null) {
            currentTransaction.hide(primaryItem);
        }
        currentTransaction.show(fragment);
        primaryItem = fragment;
    }

    /** Runs the pending adds, hides and shows at once. */
    @Override
    public void finishUpdate(ViewGroup container) {
        if (currentTransaction != null) {
            currentTransaction.commitNowAllowingStateLoss();
            currentTransaction = null;
        }
    }
}
