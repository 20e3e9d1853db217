/*
 * Closes the clicked dialog, then triggers a back press on the activity held by the
 * change-password fragment.
 */
package app.zenmetix;

import android.content.DialogInterface;

import com.torlanix.brivanor.MemberzonChangePasswordFragment;

public class DismissAndBackClickListener implements DialogInterface.OnClickListener {

    public final MemberzonChangePasswordFragment fragment;

    public DismissAndBackClickListener(MemberzonChangePasswordFragment fragment) {

        this.fragment = fragment;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
        // fragment.activity must be set by the time the button is clicked.
        fragment.activity.onBackPressed();
    }
}
