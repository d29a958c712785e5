/*
 * Receives taps and long presses on a list item, with its position.
 */
package com.drarolix.takagor.helper;

import android.view.View;

public interface RecyclerViewClickListener {

    void onClick(View view, int position);
    void onLongClick(View view, int position);

}
