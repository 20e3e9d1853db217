/*
 * A dialog click handler whose buttonType selects which fragment class's static initMarker is read
 * before the dialog is dismissed. The which argument is ignored, so any button press dismisses the
 * dialog.
 */
package dialog.click;

import android.content.DialogInterface;

import com.torlanix.module.login.forceresetpassword.ForceResetPasswordFragment;
import com.torlanix.module.promotion.ui.v3.PromoteDetailFragment;

public final class DialogButtonListener implements DialogInterface.OnClickListener {

    public static final DialogButtonListener RESET_PASSWORD_BUTTON = new DialogButtonListener(0);

    public static final DialogButtonListener PROMOTE_BUTTON = new DialogButtonListener(1);

    public final int buttonType;

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // A value of 0 (RESET_PASSWORD_BUTTON) takes the reset-password branch. Any other value,
        // such as 1 for PROMOTE_BUTTON, falls to the promote branch.
        switch (buttonType) {
            case 0: {
                int initMarker = ForceResetPasswordFragment.initMarker;
                dialog.dismiss();
                return;
            }
            default: {
                int initMarker = PromoteDetailFragment.initMarker;
                dialog.dismiss();
            }
        }
    }

    public DialogButtonListener(int buttonType)
    {
        this.buttonType = buttonType;
    }
}
