/*
 * One shared, stateless dialog button listener whose click only reads a constant from
 * NavigationPageFragment and changes no state.
 */
package app.navigation2;

import android.content.DialogInterface;

import com.torlanix.navigationpage.NavigationPageFragment;

public final class NoOpDialogClickListener implements DialogInterface.OnClickListener {
    public static final NoOpDialogClickListener INSTANCE = new NoOpDialogClickListener();

    @Override
    public final void onClick(DialogInterface dialogInterface, int n10) {
        int noClassVersion = NavigationPageFragment.NO_CLASS_VERSION;
    }
}
