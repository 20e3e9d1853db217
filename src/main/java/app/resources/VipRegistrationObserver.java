/*
 * Receives a shop's VIP member registration setting and, when the setting passes the
 * MemberRegistrationChecks, shows a registration dialog on the shopping cart activity. The
 * listener must be a RegistrationView, because both callbacks cast it. It supplies the activity
 * used for strings and the fragment manager, and the dialog's confirm handler wraps it. Whenever
 * data is present the setting is stored in BrivaNorSettings, and the shown flag is set before the
 * dialog is built.
 */
package app.resources;

import android.os.Bundle;

import androidx.core.os.BundleKt;
import androidx.fragment.app.FragmentManager;

import com.torlanix.base.views.dialog.AlertDialogFragment;
import com.torlanix.data.model.brivanor.RegistrationSettingMember;
import com.torlanix.data.model.brivanor.RegistrationSettingMemberData;
import com.torlanix.data.model.brivanor.VIPMemberRegistrationSetting;
import com.torlanix.module.shoppingcart.ui.ShoppingCartActivity;

import app.lanbetro.MemberRegistrationChecks;
import app.lanbetro.BrivaNorSettings;
import app.resources.StringIds;
import app.shoppingcart.RegistrationDialogListener;
import app.shoppingcart.RegistrationView;
import cart.salepage.RegistrationSettingListener;
import coupon.ticket.store.ErrorHandler;
import coupon.ticket.store.SafeSubscriber;
import kotlin.Pair;

public class VipRegistrationObserver extends SafeSubscriber<VIPMemberRegistrationSetting> {
    public final RegistrationSettingListener listener;

    public VipRegistrationObserver(CartRegistrationPresenter presenter, RegistrationSettingListener listener) {
        this.listener = listener;
    }

    @Override
    public void onNext(VIPMemberRegistrationSetting result) {
        RegistrationSettingMemberData data = result.getData();

        // Null data skips everything, including storing the setting, so any earlier value in
        // BrivaNorSettings stays in place.
        if (data != null) {
            // The setting is stored before the checks, so the latest one is kept even when no
            // dialog appears.
            BrivaNorSettings.registrationSetting = data.getRegistrationSettingMember();

            RegistrationSettingMember registrationSettingMember = data.getRegistrationSettingMember();
            RegistrationView view = (RegistrationView) listener;
            // Only prompt for registration when the member setting passes every check
            if (MemberRegistrationChecks.isRegistrationSettingEnabled(registrationSettingMember)
                    && (MemberRegistrationChecks.isOptInAndRequiredProfile(registrationSettingMember) || MemberRegistrationChecks.isRequiredProfileOnly(registrationSettingMember))
                    && MemberRegistrationChecks.hasUnfilledRequiredProfile(registrationSettingMember)) {
                BrivaNorSettings.registrationDialogShown = true;
                // Boolean.TRUE.equals treats a null flag as false, which picks the plain dialog
                // texts. Only true picks the info-security title and message.
                boolean infoSecurityEnabled = Boolean.TRUE.equals(registrationSettingMember.isInfoSecurityEnable());
                int titleId = infoSecurityEnabled ? CartStringIds.brivanor_setting_registration_shopping_cart_popup_title
                        : CartStringIds.registration_setting_shopping_cart_dialog_title;
                int messageId = infoSecurityEnabled ? CartStringIds.brivanor_setting_registration_shopping_cart_popup_msg
                        : CartStringIds.registration_setting_shopping_cart_dialog_subtitle;
                ShoppingCartActivity activity = view.activity;
                String title = activity.getString(titleId);
                String message = activity.getString(messageId);
                int confirmButtonTextId = StringIds.registration_setting_shopping_cart_dialog_confirm_button_text;
                RegistrationDialogListener dialogListener = new RegistrationDialogListener(view);
                String confirmButtonText = activity.getString(confirmButtonTextId);
                FragmentManager supportFragmentManager = activity.getSupportFragmentManager();
                AlertDialogFragment fragment = new AlertDialogFragment();
                // The dialog is configured only through these bundle keys and the two listener
                // fields set below.
                Bundle bundle = BundleKt.bundleOf(new Pair<>("title", title), new Pair<>("message", message));
                bundle.putBoolean("cancelable", false);
                bundle.putString("positiveButtonText", confirmButtonText);
                bundle.putString("negativeButtonText", null);
                fragment.setArguments(bundle);
                // A RegistrationDialogListener wrapping the view handles confirm, and no negative
                // listener is attached.
                fragment.positiveListener = dialogListener;
                fragment.negativeListener = null;
                // The dialog is shown under a fixed tag on the activity's support fragment
                // manager.
                fragment.show(supportFragmentManager, "com.torlanix.dialogs.alertDialog");
            }
        }
    }

    @Override
    public void onError(Throwable e) {
        // Errors go to the shared handler, and then the view shows its error state.
        ErrorHandler.handleError(e);
        ((RegistrationView) listener).showError();
    }
}
