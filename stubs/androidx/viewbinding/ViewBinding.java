// Stand-in for androidx.viewbinding.ViewBinding (AndroidX View Binding): the type of the generated
// binding classes in databinding/.
package androidx.viewbinding;

import android.view.View;

/**
 * A binding of an inflated layout; getRoot is the layout's root view.
 */
public interface ViewBinding {
    View getRoot();
}
