/*
 * Handles both buttons of the gift dialog built by PresentStatusSubscriber. Kind 0 first starts
 * the BrivaNor settings route. Every kind then shows the login-success toast and finishes the
 * fragment's activity.
 */
package app.zenmetix;

import android.content.DialogInterface;

import com.torlanix.brivanor.BrivanorSettingFragment;

import app.router2.BrivaNorRoutes;
import callero.Router;

public final class PresentDialogClickListener implements DialogInterface.OnClickListener {

    public final PresentStatusSubscriber owner;
    public final int kind;

    public PresentDialogClickListener(PresentStatusSubscriber owner, int kind) {

        this.kind = kind;
        this.owner = owner;
    }

    public final void onClick(DialogInterface dialog, int which) {
        switch (kind) {
            case 0:
                BrivaNorRoutes.brivaNorSettingRouteNoArgs(Router.INSTANCE).start(owner.fragment.getActivity(), null);
                BrivanorSettingFragment.showLoginSuccessToast(owner.fragment);
                owner.fragment.getActivity().finish();
                return;
            // Any kind other than 0, which the subscriber gives to the negative button, only shows
            // the toast and closes the activity.
            default:
                BrivanorSettingFragment.showLoginSuccessToast(owner.fragment);
                owner.fragment.getActivity().finish();
                return;
        }
    }
}
