/*
 * Shows a modal loading dialog whose content is the progress_bar_circular layout. The caller
 * creates the helper with a Context, calls setCircularProgressBar to show the dialog, and keeps
 * the returned AlertDialog so it can dismiss it later.
 */
package com.drarolix.takagor.utils;

import android.content.Context;
import android.view.LayoutInflater;

import androidx.appcompat.app.AlertDialog;

import com.drarolix.takagor.R;

public class CircularProgressBar {
    private Context context;
    private AlertDialog alertDialog;
    public CircularProgressBar(Context context) {
        this.context = context;
    }

    /**
     * Builds, shows and returns the dialog. Each call creates a new dialog and overwrites the
     * stored one, so an earlier dialog stays open unless the caller dismisses it.
     */
    public AlertDialog setCircularProgressBar (){
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // If the inflater service is unavailable, nothing is shown and the method returns the
        // field's previous value, which is null on the first call.
        if (inflater != null){
            builder.setView(inflater.inflate(R.layout.progress_bar_circular, null));
            // The back key and taps outside the dialog cannot close it, so dismissal must come
            // from code.
            builder.setCancelable(false);
            alertDialog = builder.create();
            alertDialog.show();
        }
        return alertDialog;
    }
}
