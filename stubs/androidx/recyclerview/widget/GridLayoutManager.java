// Stand-in for androidx.recyclerview.widget.GridLayoutManager (AndroidX RecyclerView): the app
// only declares a field of this type, so it carries nothing beyond the type.
package androidx.recyclerview.widget;

/**
 * A layout manager type with no grid behaviour; the stand-in RecyclerView lays it out vertically.
 */
public class GridLayoutManager extends RecyclerView.LayoutManager {

    @Override
    int getOrientation() {
        return RecyclerView.VERTICAL;
    }
}
