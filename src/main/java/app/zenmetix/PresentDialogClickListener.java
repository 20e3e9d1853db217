package app.zenmetix;

import android.content.DialogInterface;

import com.torlanix.brivanor.BrivanorSettingFragment;

import java.util.Objects;

import app.router2.BrivaNorRoutes;
import callero.Router;

/**
 * Kind 0 is the positive button, which opens settings before the toast; any other kind only toasts
 * and finishes.
 */
public final class PresentDialogClickListener implements DialogInterface.OnClickListener {

    public final PresentStatusSubscriber owner;
    public final int kind;

    public PresentDialogClickListener(PresentStatusSubscriber presentStatusSubscriber, int i) {

        this.kind = i;
        this.owner = presentStatusSubscriber;
    }

    public final void onClick(DialogInterface dialog, int which) {
        switch (kind) {
            case 0:
                PresentStatusSubscriber presentStatusSubscriber = this.owner;
                Objects.requireNonNull(presentStatusSubscriber);
                // Settings is started before finish so the new screen opens from the current
                // activity.
                BrivaNorRoutes.brivaNorSettingRouteNoArgs(Router.INSTANCE).start(presentStatusSubscriber.fragment.getActivity(), null);
                BrivanorSettingFragment.showLoginSuccessToast(presentStatusSubscriber.fragment);
                presentStatusSubscriber.fragment.getActivity().finish();
                return;
            default:
                PresentStatusSubscriber presentStatusSubscriber2 = this.owner;
                BrivanorSettingFragment.showLoginSuccessToast(presentStatusSubscriber2.fragment);
                presentStatusSubscriber2.fragment.getActivity().finish();
                return;
        }
    }
}
