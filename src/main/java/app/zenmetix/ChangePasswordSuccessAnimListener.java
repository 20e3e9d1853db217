/*
 * After an animation ends, shows the message carried by a login return code in the change-password
 * fragment's message dialog.
 */
package app.zenmetix;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.torlanix.data.model.login.LoginReturnCode;
import com.torlanix.brivanor.MemberzonChangePasswordFragment;

public class ChangePasswordSuccessAnimListener extends AnimatorListenerAdapter {

    public final MemberzonChangePasswordFragment fragment;
    public final LoginReturnCode result;

    public ChangePasswordSuccessAnimListener(MemberzonChangePasswordFragment fragment, LoginReturnCode result) {
        this.fragment = fragment;
        this.result = result;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        super.onAnimationEnd(animation);
        // The Message is read at animation end, so result must still be non-null then.
        fragment.showMessageDialog(result.Message);
    }
}
