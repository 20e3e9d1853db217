/*
 * Shared dialog click listener that reads a static field of LoginMainActivity, discards the value,
 * then dismisses the dialog whichever button was pressed.
 */
package app.resources2;

import android.content.DialogInterface;

import com.torlanix.module.login.LoginMainActivity;

public final class DismissClickListener implements DialogInterface.OnClickListener {

  public static final DismissClickListener instance = new DismissClickListener();

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        int token = LoginMainActivity.classInitMarker;
        dialogInterface.dismiss();
    }
}
