/*
 * Reacts to a PresentStatus result for the settings fragment, hiding the open-card layout first.
 * When the data enables the present button, it shows a two-button dialog that cannot be cancelled.
 * Otherwise it shows the login-success toast and finishes the activity. The dialog's buttons use
 * PresentDialogClickListener kinds 0 and 1, and both end by finishing the activity. On error, the
 * exception goes to ErrorHandler, the BrivaNor flag is cleared and the activity is finished.
 */
package app.zenmetix;

import android.content.Context;
import android.content.DialogInterface;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.torlanix.data.model.brivanor.PresentStatus;
import com.torlanix.brivanor.BrivanorSettingFragment;

import app.res2.ColorRes;
import app.res2.LayoutRes2;
import app.resources.StringIds;
import app.resources.ViewIds;
import coupon.ticket.store.ErrorHandler;
import coupon.ticket.store.SafeSubscriber;
import app.lanbetro.BrivaNorSettings;

public class PresentStatusSubscriber extends SafeSubscriber {

    public final BrivanorSettingFragment fragment;

    public PresentStatusSubscriber(BrivanorSettingFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onNext(Object string) {
        // The cast assumes the stream emits PresentStatus items; a null item is caught by the
        // check below.
        PresentStatus presentStatus = (PresentStatus) string;
        fragment.openCardLayout.setVisibility(View.GONE);
        // A null status, null Data or a false EnablePresentBtn each take the toast-and-finish
        // path.
        if (presentStatus != null && presentStatus.Data != null && presentStatus.Data.EnablePresentBtn) {
            Context context = fragment.getContext();
            DialogInterface.OnClickListener clickCallback = new PresentDialogClickListener(this, 0);
            DialogInterface.OnClickListener noClickCallback = new PresentDialogClickListener(this, 1);
            View view = LayoutInflater.from(context)
                    .inflate(LayoutRes2.open_card_gift_dialog, null);
            TextView open_card_msg = (TextView) view.findViewById(ViewIds.open_card_msg);
            open_card_msg.setText(StringIds.brivanor_setting_registration_open_card_title);
            // setCancelable(false) stops back presses and outside taps from closing the dialog,
            // which leaves the two buttons as the way out. getButton is called after show, once
            // the buttons exist, to recolour the positive one.
            new AlertDialog.Builder(context)
                    .setView(view)
                    .setPositiveButton(
                            StringIds.brivanor_setting_registration_open_card_positive_btn_text,clickCallback)
                    .setNegativeButton(
                            StringIds.brivanor_setting_registration_open_card_negative_btn_text,noClickCallback)
                    .setCancelable(false).show().getButton(DialogInterface.BUTTON_POSITIVE)
                    .setTextColor(context.getResources().getColor(ColorRes.cms_color_regularBlue));
        } else {
            BrivanorSettingFragment.showLoginSuccessToast(fragment);
            fragment.getActivity().finish();
        }
    }

    @Override
    public void onError(Throwable e) {
        ErrorHandler.handleError(e);
        // Unlike ReturnCodeSubscriber, this clears only isBrivaNorEnabled and leaves
        // isLineBindingEnabled unchanged.
        BrivaNorSettings.isBrivaNorEnabled = false;
        fragment.getActivity().finish();
    }
}
