/*
 * Waits for an animation to finish, then shows the message from a login return code in the
 * change-password fragment's message dialog.
 */
package app.zenmetix;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.torlanix.data.model.login.LoginReturnCode;
import com.torlanix.brivanor.MemberzonChangePasswordFragment;

public class ChangePasswordFailAnimListener extends AnimatorListenerAdapter {

    public final MemberzonChangePasswordFragment fragment;
    public final LoginReturnCode result;

    public ChangePasswordFailAnimListener(MemberzonChangePasswordFragment fragment, LoginReturnCode result) {
        this.fragment = fragment;
        this.result = result;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        super.onAnimationEnd(animation);
        // result must be non-null; its Message is read only when the animation ends, not at
        // construction.
        fragment.showMessageDialog(result.Message);
    }
}
