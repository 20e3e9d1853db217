package app.res2;

import android.content.DialogInterface;

/**
 * The cancel button of the dialog asking the member to sign in and complete the member data:
 * closes the dialog and leaves the member data as it is.
 */
public final class UpdateMemberInfoAction implements DialogInterface.OnClickListener {

    public static final UpdateMemberInfoAction INSTANCE = new UpdateMemberInfoAction();

    private UpdateMemberInfoAction() {
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
