/*
 * Receives a tap on a list item together with its position.
 */
package com.drarolix.takagor.interfaces;

import android.view.View;

public interface ItemClickListener {
    void onItemClick(View view, int position);
}
