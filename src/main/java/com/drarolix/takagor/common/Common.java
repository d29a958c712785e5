package com.drarolix.takagor.common;

import android.content.Context;
import android.widget.Toast;

public class Common {

    public static void showToastMessage(String message, int value, Context context) {
        // Always the short duration. Call from a thread with a Looper.
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
    }

}
