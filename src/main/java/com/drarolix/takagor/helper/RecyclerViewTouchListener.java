package com.drarolix.takagor.helper;

import android.content.Context;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Reports a tap on a row of a RecyclerView as onClick(row, position) and a long press on a row as
 * onLongClick(row, position). The touch itself is not consumed, so the row's own views still get it.
 */
public class RecyclerViewTouchListener implements RecyclerView.OnItemTouchListener {

    private final GestureDetector gestureDetector;
    private final RecyclerViewClickListener clickListener;

    /**
     * clickListener may be null. Gestures are then still tracked, but nothing is reported.
     */
    public RecyclerViewTouchListener(Context context, final RecyclerView recyclerView, final RecyclerViewClickListener clickListener) {
        this.clickListener = clickListener;
        gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onSingleTapUp(MotionEvent e) {
                // Returning true here is what makes onTouchEvent return true on the up event of a
                // tap. onInterceptTouchEvent takes that as the click.
                return true;
            }

            @Override
            public void onLongPress(MotionEvent e) {
                // A long press comes from the detector's own timer, not from the return value of
                // onTouchEvent, so the row is looked up here.
                View child = recyclerView.findChildViewUnder(e.getX(), e.getY());
                if (child != null && clickListener != null) {
                    // The position may be RecyclerView.NO_POSITION (-1) while the adapter changes,
                    // and it is passed on as is.
                    clickListener.onLongClick(child, recyclerView.getChildAdapterPosition(child));
                }
            }
        });
    }

    @Override
    public boolean onInterceptTouchEvent(RecyclerView rv, MotionEvent e) {
        // The row is taken from this event's coordinates before the detector sees the event.
        View child = rv.findChildViewUnder(e.getX(), e.getY());
        // The detector sees every event of the gesture; true marks the up event of a single tap.
        if (gestureDetector.onTouchEvent(e) && child != null && clickListener != null) {
            clickListener.onClick(child, rv.getChildAdapterPosition(child));
        }
        // Since this never intercepts, onTouchEvent below is never called for these gestures.
        return false;
    }

    @Override
    public void onTouchEvent(RecyclerView rv, MotionEvent e) {
    }

    @Override
    public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {
    }
}
