package androidx.viewbinding;

import android.view.View;

/**
 * Stand-in for androidx.viewbinding.ViewBinding (the view-binding runtime, not served by any registry here):
 * the type every hand-written XxxBinding class implements.
 */
public interface ViewBinding {
    /** The root view of the bound layout. */
    View getRoot();
}
