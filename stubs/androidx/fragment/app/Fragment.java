// Stand-in for androidx.fragment.app.Fragment (AndroidX Fragment): the framework
// android.app.Fragment.
package androidx.fragment.app;

/**
 * A framework fragment; getActivity, onCreateView and the rest are the framework's. It is added
 * through the activity's framework FragmentManager (see FragmentPagerAdapter).
 */
public class Fragment extends android.app.Fragment {
}
