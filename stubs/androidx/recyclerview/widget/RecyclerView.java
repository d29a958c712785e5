// Stand-in for androidx.recyclerview.widget.RecyclerView (AndroidX RecyclerView): a LinearLayout
// that holds one row per adapter item, in order, with touch listeners on its rows.
package androidx.recyclerview.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * Rows are not recycled and do not scroll: setAdapter and each notifyDataSetChanged create a
 * fresh row (onCreateViewHolder + onBindViewHolder) for every item. The layout manager only sets
 * the orientation (VERTICAL and HORIZONTAL are LinearLayout's).
 */
public class RecyclerView extends LinearLayout {

    public static final int NO_POSITION = -1;

    /**
     * Makes and fills the rows. notifyDataSetChanged rebuilds the rows of the RecyclerView it is
     * set on; before that, it does nothing.
     */
    public abstract static class Adapter<VH extends ViewHolder> {

        private RecyclerView recyclerView;

        public abstract VH onCreateViewHolder(ViewGroup parent, int viewType);

        public abstract void onBindViewHolder(VH holder, int position);

        public abstract int getItemCount();

        public final void notifyDataSetChanged() {
            if (recyclerView != null) {
                // This stub rebuilds the rows at once; AndroidX only marks them stale and rebinds
                // them on the next layout pass.
                recyclerView.rebuildRows();
            }
        }
    }

    /**
     * One row: its view and the item position it is bound to.
     */
    public abstract static class ViewHolder {

        public final View itemView;
        int position = NO_POSITION;

        public ViewHolder(View itemView) {
            this.itemView = itemView;
        }

        /** The item position bound to this row, or NO_POSITION once the row is gone. */
        public final int getAdapterPosition() {
            return position;
        }
    }

    /** Sets how rows are laid out (only the orientation is used). */
    public abstract static class LayoutManager {
        abstract int getOrientation();
    }

    /**
     * Sees the RecyclerView's touch events before its rows do. Once onInterceptTouchEvent returns
     * true, the rest of that gesture goes to onTouchEvent.
     */
    public interface OnItemTouchListener {
        boolean onInterceptTouchEvent(RecyclerView rv, MotionEvent e);

        void onTouchEvent(RecyclerView rv, MotionEvent e);

        void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept);
    }

    private Adapter adapter;
    private final List<ViewHolder> holders = new ArrayList<>();
    private final List<OnItemTouchListener> itemTouchListeners = new ArrayList<>();
    /** The listener that took over the current gesture, if any. */
    private OnItemTouchListener interceptingListener;
    /** Whether onInterceptTouchEvent already gave the event being dispatched to the listeners. */
    private boolean sentToListeners;

    public RecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    public void setLayoutManager(LayoutManager layout) {
        setOrientation(layout.getOrientation());
    }

    /** Replaces the rows with one per item of adapter. */
    public void setAdapter(Adapter adapter) {
        if (this.adapter != null && this.adapter.recyclerView == this) {
            this.adapter.recyclerView = null;
        }
        this.adapter = adapter;
        if (adapter != null) {
            adapter.recyclerView = this;
        }
        rebuildRows();
    }

    public Adapter getAdapter() {
        return adapter;
    }

    @SuppressWarnings("unchecked")
    void rebuildRows() {
        for (ViewHolder holder : holders) {
            holder.position = NO_POSITION;
        }
        holders.clear();
        removeAllViews();
        if (adapter == null) {
            return;
        }
        int count = adapter.getItemCount();
        for (int position = 0; position < count; position++) {
            // viewType is always 0 in this stub; AndroidX passes getItemViewType(position), which
            // is 0 unless overridden.
            ViewHolder holder = adapter.onCreateViewHolder(this, 0);
            holder.position = position;
            adapter.onBindViewHolder(holder, position);
            holders.add(holder);
            addView(holder.itemView);
        }
    }

    /** The row under (x, y), in this view's coordinates, or null. */
    public View findChildViewUnder(float x, float y) {
        for (int i = getChildCount() - 1; i >= 0; i--) {
            View child = getChildAt(i);
            float left = child.getLeft() + child.getTranslationX();
            float top = child.getTop() + child.getTranslationY();
            if (x >= left && x <= left + child.getWidth() && y >= top && y <= top + child.getHeight()) {
                return child;
            }
        }
        return null;
    }

    /** The item position of row child, or NO_POSITION if it is not a current row. */
    public int getChildAdapterPosition(View child) {
        for (ViewHolder holder : holders) {
            if (holder.itemView == child) {
                return holder.position;
            }
        }
        return NO_POSITION;
    }

    public void addOnItemTouchListener(OnItemTouchListener listener) {
        itemTouchListeners.add(listener);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent e) {
        sentToListeners = false;
        return super.dispatchTouchEvent(e);
    }

    /** Gives the event to the item touch listeners; true when one of them takes the gesture. */
    @Override
    public boolean onInterceptTouchEvent(MotionEvent e) {
        sentToListeners = true;
        if (sendToListeners(e)) {
            return true;
        }
        return super.onInterceptTouchEvent(e);
    }

    /**
     * Events that no row takes come here without passing onInterceptTouchEvent; the listeners
     * get those too. With listeners, the whole gesture is kept.
     */
    @Override
    public boolean onTouchEvent(MotionEvent e) {
        boolean handled = false;
        if (!sentToListeners) {
            handled = sendToListeners(e);
        }
        sentToListeners = false;
        return handled || !itemTouchListeners.isEmpty() || super.onTouchEvent(e);
    }

    @Override
    public void requestDisallowInterceptTouchEvent(boolean disallowIntercept) {
        for (OnItemTouchListener listener : itemTouchListeners) {
            listener.onRequestDisallowInterceptTouchEvent(disallowIntercept);
        }
        super.requestDisallowInterceptTouchEvent(disallowIntercept);
    }

    private boolean sendToListeners(MotionEvent e) {
        int action = e.getActionMasked();
        if (action == MotionEvent.ACTION_DOWN) {
            interceptingListener = null;
        }
        if (interceptingListener != null) {
            OnItemTouchListener listener = interceptingListener;
            if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
                interceptingListener = null;
            }
            listener.onTouchEvent(this, e);
            return true;
        }
        for (OnItemTouchListener listener : new ArrayList<>(itemTouchListeners)) {
            if (listener.onInterceptTouchEvent(this, e)) {
                if (action != MotionEvent.ACTION_UP && action != MotionEvent.ACTION_CANCEL) {
                    interceptingListener = listener;
                }
                return true;
            }
        }
        return false;
    }
}
