// Stand-in for com.google.android.material.tabs.TabLayout (Material Components): a row of text
// tabs, one selected at a time, that can follow a ViewPager.
package com.google.android.material.tabs;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import java.util.ArrayList;
import java.util.List;

/**
 * Each tab is a TextView of equal width; the selected one is bold and in the selected state.
 * Tapping a tab selects it, and with setupWithViewPager the pager's current page follows.
 */
public class TabLayout extends LinearLayout {

    /**
     * One tab: its text and position.
     */
    public static class Tab {

        private final TabLayout parent;
        private final TextView view;
        private int position = -1;

        Tab(TabLayout parent) {
            this.parent = parent;
            this.view = new TextView(parent.getContext());
            view.setGravity(Gravity.CENTER);
            int padding = (int) (12 * parent.getResources().getDisplayMetrics().density);
            view.setPadding(padding, padding, padding, padding);
            view.setOnClickListener(v -> select());
        }

        public Tab setText(CharSequence text) {
            view.setText(text);
            return this;
        }

        public CharSequence getText() {
            return view.getText();
        }

        /** Index in the TabLayout, or -1 before addTab. */
        public int getPosition() {
            return position;
        }

        public void select() {
            parent.selectTab(this);
        }
    }

    private final List<Tab> tabs = new ArrayList<>();
    private Tab selectedTab;
    private ViewPager viewPager;

    public TabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
    }

    public Tab newTab() {
        return new Tab(this);
    }

    /** Adds tab at the end; the first tab added is selected. */
    public void addTab(Tab tab) {
        tab.position = tabs.size();
        tabs.add(tab);
        addView(tab.view, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        if (selectedTab == null) {
            selectTab(tab);
        } else {
            showSelected(tab, false);
        }
    }

    public int getTabCount() {
        return tabs.size();
    }

    public Tab getTabAt(int index) {
        return index >= 0 && index < tabs.size() ? tabs.get(index) : null;
    }

    /** Position of the selected tab, or -1 when there are no tabs. */
    public int getSelectedTabPosition() {
        return selectedTab == null ? -1 : selectedTab.position;
    }

    /**
     * Makes one tab per page of viewPager's adapter (titled by getPageTitle), selects the pager's
     * current page, and from then on keeps tab and page in step. Call it after
     * viewPager.setAdapter.
     */
    public void setupWithViewPager(ViewPager viewPager) {
        removeAllViews();
        tabs.clear();
        selectedTab = null;
        this.viewPager = null;
        if (viewPager == null) {
            return;
        }
        // The tabs are built once here. Unlike Material's TabLayout, a later notifyDataSetChanged
        // on the adapter does not rebuild them.
        PagerAdapter adapter = viewPager.getAdapter();
        if (adapter != null) {
            for (int i = 0; i < adapter.getCount(); i++) {
                addTab(newTab().setText(adapter.getPageTitle(i)));
            }
            Tab current = getTabAt(viewPager.getCurrentItem());
            if (current != null) {
                selectTab(current);
            }
        }
        // Linked only now, so building the tabs above does not move the pager.
        this.viewPager = viewPager;
        viewPager.addOnPageChangeListener(position -> {
            Tab tab = getTabAt(position);
            if (tab != null && this.viewPager == viewPager) {
                selectTab(tab);
            }
        });
    }

    void selectTab(Tab tab) {
        if (tab == selectedTab) {
            return;
        }
        if (selectedTab != null) {
            showSelected(selectedTab, false);
        }
        selectedTab = tab;
        showSelected(tab, true);
        if (viewPager != null) {
            viewPager.setCurrentItem(tab.position);
        }
    }

    private static void showSelected(Tab tab, boolean selected) {
        tab.view.setSelected(selected);
        // Only the bold text marks the selection. No indicator line is drawn, unlike Material.
        tab.view.setTypeface(null, selected ? Typeface.BOLD : Typeface.NORMAL);
    }
}
