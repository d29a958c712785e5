// Stand-in for androidx.viewbinding.ViewBindings (AndroidX View Binding): the view lookup the
// generated binding classes use.
package androidx.viewbinding;

import android.view.View;
import android.view.ViewGroup;

/**
 * Finds a view with an id below a root, searching the root's direct children in order.
 */
public final class ViewBindings {

    private ViewBindings() {
    }

    /**
     * The view with id inside the first direct child of rootView that holds one (the child itself
     * may be it), or null, also when rootView is not a ViewGroup.
     */
    public static <T extends View> T findChildViewById(View rootView, int id) {
        if (!(rootView instanceof ViewGroup)) {
            return null;
        }
        ViewGroup group = (ViewGroup) rootView;
        for (int i = 0; i < group.getChildCount(); i++) {
            T view = group.getChildAt(i).findViewById(id);
            if (view != null) {
                return view;
            }
        }
        return null;
    }
}
