// Stand-in for com.google.android.material.bottomsheet.BottomSheetDialog (Material Components): a
// framework Dialog shown across the bottom of the screen.
package com.google.android.material.bottomsheet;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;

/**
 * A framework Dialog in the given theme, full width and anchored to the bottom edge, with no
 * dragging. setContentView, findViewById, show and dismiss are the framework's.
 */
public class BottomSheetDialog extends Dialog {

    public BottomSheetDialog(Context context, int theme) {
        super(context, theme);
    }

    @Override
    protected void onStart() {
        super.onStart();
        Window window = getWindow();
        // No dragging or swipe-to-dismiss, unlike the Material sheet.
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        window.setGravity(Gravity.BOTTOM);
    }
}
