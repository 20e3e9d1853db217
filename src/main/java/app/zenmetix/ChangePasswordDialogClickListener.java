/*
 * On a dialog button click, plays the error animation of the fragment's new-password layout. The
 * animator listener it passes overrides nothing, so nothing further runs when the animation ends.
 */
package app.zenmetix;

import android.animation.AnimatorListenerAdapter;
import android.content.DialogInterface;

import com.torlanix.brivanor.MemberzonChangePasswordFragment;

public class ChangePasswordDialogClickListener implements DialogInterface.OnClickListener {

    public final MemberzonChangePasswordFragment fragment;

    public ChangePasswordDialogClickListener(MemberzonChangePasswordFragment fragment) {

        this.fragment = fragment;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        fragment.newPasswordLayout.playErrorAnimation(new AnimatorListenerAdapter() {

        });
    }
}
