// Stand-in for androidx.recyclerview.widget.LinearLayoutManager (AndroidX RecyclerView): rows in
// one line, vertical or horizontal.
package androidx.recyclerview.widget;

import android.content.Context;

/**
 * Only the orientation is used; reverseLayout is not supported by the stand-in RecyclerView.
 */
public class LinearLayoutManager extends RecyclerView.LayoutManager {

    private final int orientation;

    public LinearLayoutManager(Context context, int orientation, boolean reverseLayout) {
        this.orientation = orientation;
    }

    @Override
    int getOrientation() {
        return orientation;
    }
}
