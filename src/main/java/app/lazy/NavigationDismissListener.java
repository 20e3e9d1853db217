/*
 * Shared dialog click listener whose onClick only reads a static field of
 * MultiLayerNavigationFragment and discards it; it neither dismisses the dialog nor looks at the
 * clicked button.
 */
package app.lazy;

import android.content.DialogInterface;

import com.torlanix.navigationpage.multilayer.MultiLayerNavigationFragment;

public final class NavigationDismissListener implements DialogInterface.OnClickListener {

  public static final NavigationDismissListener instance = new NavigationDismissListener();

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        int token = MultiLayerNavigationFragment.classInitMarker;
    }
}
