// Stand-in for com.google.android.material.navigation.NavigationView (Material Components): a
// FrameLayout that holds the drawer's own layout (e.g. an included header) as its children.
package com.google.android.material.navigation;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * The drawer panel: a clickable FrameLayout, so taps on it do not reach the content below.
 */
public class NavigationView extends FrameLayout {

    public NavigationView(Context context, AttributeSet attrs) {
        // Ignores app:menu and app:headerLayout, unlike Material.
        super(context, attrs);
        setClickable(true);
    }
}
