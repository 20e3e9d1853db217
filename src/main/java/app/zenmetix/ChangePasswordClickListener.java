/*
 * Click listener built from a change-password fragment; its constructor stores nothing and its
 * onClick performs no action.
 */
package app.zenmetix;

import android.view.View;

import com.torlanix.brivanor.MemberzonChangePasswordFragment;

public class ChangePasswordClickListener implements View.OnClickListener {

    public ChangePasswordClickListener(final MemberzonChangePasswordFragment memberzonChangePasswordFragment) {

    }

    @Override
    public void onClick(View v) {
    }
}
