/*
 * Wraps another dialog listener so the dialog is dismissed before that listener runs with the same
 * dialog and button. The fragment argument is not kept, and a null listener only dismisses.
 */
package app.zenmetix;

import android.content.DialogInterface;

import com.torlanix.brivanor.MemberzonChangePasswordFragment;

public class DismissThenClickListener implements DialogInterface.OnClickListener {

    public final DialogInterface.OnClickListener listener;

    public DismissThenClickListener(MemberzonChangePasswordFragment fragment, DialogInterface.OnClickListener listener) {

        this.listener = listener;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
        if (listener != null) {
            listener.onClick(dialog, which);
        }
    }
}
