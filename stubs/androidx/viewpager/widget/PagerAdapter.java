// Stand-in for androidx.viewpager.widget.PagerAdapter (AndroidX ViewPager): the pages a ViewPager
// shows.
package androidx.viewpager.widget;

import android.view.ViewGroup;

/**
 * Makes the pages of a ViewPager. The ViewPager instantiates every page once, marks the current
 * one with setPrimaryItem, and ends each round of changes with finishUpdate.
 */
public abstract class PagerAdapter {

    public abstract int getCount();

    /** The tab title of page position; none by default. */
    public CharSequence getPageTitle(int position) {
        return null;
    }

    /** Creates page position inside container and returns the object that stands for it. */
    public abstract Object instantiateItem(ViewGroup container, int position);

    /** The page at position (object from instantiateItem) is now the one shown. */
    public void setPrimaryItem(ViewGroup container, int position, Object object) {
    }

    /** A round of instantiateItem / setPrimaryItem calls is over. */
    public void finishUpdate(ViewGroup container) {
    }
}
