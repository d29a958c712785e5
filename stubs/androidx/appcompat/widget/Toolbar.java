// Stand-in for androidx.appcompat.widget.Toolbar (AndroidX AppCompat): the framework Toolbar.
package androidx.appcompat.widget;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The framework Toolbar, so that AppCompatActivity.setSupportActionBar can hand it to
 * Activity.setActionBar.
 */
public class Toolbar extends android.widget.Toolbar {

    public Toolbar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
