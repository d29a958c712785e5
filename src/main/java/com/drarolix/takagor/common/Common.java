package com.drarolix.takagor.common;

import android.content.Context;
import android.widget.Toast;

import com.drarolix.takagor.models.VideoLinkData;

import java.util.List;

public class Common {

    public static void showToastMessage(String message, int value, Context context) {
        // Always the short duration. Call from a thread with a Looper.
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
    }

    /** The link at index, or null where the list holds fewer links. */
    public static String linkAt(List<VideoLinkData> links, int index) {
        return links.size() > index ? links.get(index).getLink() : null;
    }

}
