// Stand-in for cn.iwgang.countdownview.CountdownView (CountdownView library): the app only
// declares fields of this type and calls nothing on them.
package cn.iwgang.countdownview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/**
 * An empty view, inflatable from XML, standing in for the countdown view's type.
 */
public class CountdownView extends View {

    public CountdownView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
