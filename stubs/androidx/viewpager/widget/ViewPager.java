// Stand-in for androidx.viewpager.widget.ViewPager (AndroidX ViewPager): a FrameLayout that shows
// one page of its adapter at a time, switched with setCurrentItem (no swiping).
package androidx.viewpager.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * Every page of the adapter is created when the adapter is set; only the current one is shown.
 */
public class ViewPager extends FrameLayout {

    /** Told when another page becomes the current one. */
    public interface OnPageChangeListener {
        void onPageSelected(int position);
    }

    private PagerAdapter adapter;
    private Object[] pages = new Object[0];
    private int currentItem;
    private final List<OnPageChangeListener> pageChangeListeners = new ArrayList<>();

    public ViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Creates every page of adapter and shows the first. */
    public void setAdapter(PagerAdapter adapter) {
        this.adapter = adapter;
        currentItem = 0;
        pages = new Object[adapter == null ? 0 : adapter.getCount()];
        if (adapter == null) {
            return;
        }
        for (int i = 0; i < pages.length; i++) {
            pages[i] = adapter.instantiateItem(this, i);
        }
        if (pages.length > 0) {
            adapter.setPrimaryItem(this, currentItem, pages[currentItem]);
        }
        adapter.finishUpdate(this);
    }

    public PagerAdapter getAdapter() {
        return adapter;
    }

    /** Shows page item; out-of-range values are clamped to the pages there are. */
    public void setCurrentItem(int item) {
        if (pages.length == 0) {
            return;
        }
        item = Math.max(0, Math.min(item, pages.length - 1));
        if (item == currentItem) {
            return;
        }
        currentItem = item;
        adapter.setPrimaryItem(this, currentItem, pages[currentItem]);
        adapter.finishUpdate(this);
        for (OnPageChangeListener listener : new ArrayList<>(pageChangeListeners)) {
            listener.onPageSelected(currentItem);
        }
    }

    public int getCurrentItem() {
        return currentItem;
    }

    public void addOnPageChangeListener(OnPageChangeListener listener) {
        pageChangeListeners.add(listener);
    }
}
