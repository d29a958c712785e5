// Stand-in for androidx.drawerlayout.widget.DrawerLayout (AndroidX DrawerLayout): a FrameLayout
// whose first child is the content and whose later children are drawers, shown over the content
// when opened.
package androidx.drawerlayout.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;

/**
 * The drawers (children after the first) are hidden until openDrawer shows them. A drawer is
 * found by its android:layout_gravity (start/left or end/right), with no sliding animation.
 */
public class DrawerLayout extends FrameLayout {

    public DrawerLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Closes every drawer once the children are inflated. */
    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        for (int i = 1; i < getChildCount(); i++) {
            getChildAt(i).setVisibility(View.GONE);
        }
    }

    /** Shows the drawer at gravity (e.g. Gravity.START). */
    public void openDrawer(int gravity) {
        View drawer = findDrawer(gravity);
        // A gravity with no drawer is ignored in this stub; AndroidX throws
        // IllegalArgumentException.
        if (drawer != null) {
            drawer.setVisibility(View.VISIBLE);
        }
    }

    /** Hides the drawer at gravity. */
    public void closeDrawer(int gravity) {
        View drawer = findDrawer(gravity);
        // Ignored here too, where AndroidX throws.
        if (drawer != null) {
            drawer.setVisibility(View.GONE);
        }
    }

    public boolean isDrawerOpen(int gravity) {
        View drawer = findDrawer(gravity);
        return drawer != null && drawer.getVisibility() == View.VISIBLE;
    }

    /** The child after the first whose horizontal layout_gravity, made absolute, is gravity's. */
    private View findDrawer(int gravity) {
        int direction = getLayoutDirection();
        int wanted = Gravity.getAbsoluteGravity(gravity, direction) & Gravity.HORIZONTAL_GRAVITY_MASK;
        for (int i = 1; i < getChildCount(); i++) {
            View child = getChildAt(i);
            int childGravity = ((FrameLayout.LayoutParams) child.getLayoutParams()).gravity;
            if ((Gravity.getAbsoluteGravity(childGravity, direction)
                    & Gravity.HORIZONTAL_GRAVITY_MASK) == wanted) {
                return child;
            }
        }
        return null;
    }
}
