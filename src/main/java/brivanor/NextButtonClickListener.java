/*
 * Checks the change password form and sends the password change. An empty current or new password
 * plays the error animation on that field and stops the click. Otherwise the progress mask is
 * shown and the request is wrapped by FlowableWrapper. The subscription is added to the fragment's
 * disposables. The mask is hidden again on both a result and an error.
 */
package brivanor;

import android.animation.AnimatorListenerAdapter;
import android.view.View;

import com.torlanix.brivanor.MemberzonChangePasswordFragment;
import com.torlanix.data.model.login.LoginReturnCode;
import com.torlanix.retrofit.TorlaNixApiClient;

import api.ApiReturnCode;
import app.config.AppConfig;
import app.rx.FlowableWrapper;
import app.zenmetix.ChangePasswordFailAnimListener;
import coupon.ticket.store.SafeSubscriber;

/**
 * The change password button: an empty field shakes; otherwise the current and the new password
 * are sent while the progress mask covers the form, and the server's message is shown.
 */
public class NextButtonClickListener implements View.OnClickListener {

    /**
     * The form whose fields, mask and dialogs each click reads and updates.
     */
    public final MemberzonChangePasswordFragment fragment;

    public NextButtonClickListener(MemberzonChangePasswordFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        // Both texts are read at click time, so they are whatever the fields hold when the button
        // is pressed.
        String originPassword = fragment.originPasswordLayout.editText.getText().toString();
        String newPassword = fragment.newPasswordLayout.editText.getText().toString();
        // The current password is checked first, so when both fields are empty only its field
        // shakes.
        if (originPassword.isEmpty()) {
            fragment.originPasswordLayout.playErrorAnimation(new AnimatorListenerAdapter() {
            });
            return;
        }
        if (newPassword.isEmpty()) {
            fragment.newPasswordLayout.playErrorAnimation(new AnimatorListenerAdapter() {
            });
            return;
        }
        // The mask stays up until onNext or onError hides it.
        fragment.progressMask.setVisibility(View.VISIBLE);
        // Holding the subscription in the fragment's disposables ties the request to the fragment.
        fragment.addDisposable(FlowableWrapper.wrap(TorlaNixApiClient.webApiService.changeMemberPassword(AppConfig.INSTANCE.getMaxCount(), originPassword, newPassword))
                .subscribeWith(new SafeSubscriber<LoginReturnCode>() {
                    @Override
                    public void onNext(LoginReturnCode result) {
                        fragment.hideProgressMask();
                        // A refused password shakes the new password field before the message.
                        if (ApiReturnCode.API0001.toString().equals(result.ReturnCode)) {
                            fragment.showMessageDialog(result.Message);
                        } else {
                            // The listener gets the whole result, so it can use the server's code
                            // and message once the animation runs.
                            fragment.newPasswordLayout.playErrorAnimation(new ChangePasswordFailAnimListener(fragment, result));
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        fragment.hideProgressMask();
                        // The mask is hidden first, then the error goes on to SafeSubscriber's own
                        // handling.
                        super.onError(e);
                    }
                }));
    }
}
