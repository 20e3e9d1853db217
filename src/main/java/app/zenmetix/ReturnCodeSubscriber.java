/*
 * Handles a return code for the settings fragment. Every outcome clears isBrivaNorEnabled and
 * isLineBindingEnabled and finishes the activity. Only a code equal to API0001's string also hides
 * the open-card layout and opens the blog screen. That screen opens with the fragment's saved
 * sendToCartBundle when one exists, otherwise through the default navigator.
 */
package app.zenmetix;

import android.os.Bundle;
import android.view.View;

import com.torlanix.data.model.apiresponse.ReturnCode;
import com.torlanix.brivanor.BrivanorSettingFragment;

import api.ApiReturnCode;
import app.lanbetro.BrivaNorSettings;
import coupon.ticket.store.ErrorHandler;
import coupon.ticket.store.SafeSubscriber;
import navigation.BlogNavigator;

public class ReturnCodeSubscriber extends SafeSubscriber {

    public final BrivanorSettingFragment fragment;

    public ReturnCodeSubscriber(BrivanorSettingFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onNext(Object result) {
        ReturnCode returnCode = (ReturnCode) result;
        // The ReturnCode field must be non-null, because equals is called on it rather than on the
        // constant.
        if (returnCode.ReturnCode
                .equals(ApiReturnCode.API0001.toString())) {
            fragment.openCardLayout.setVisibility(View.GONE);
            BrivaNorSettings.isBrivaNorEnabled = false;
            BrivaNorSettings.isLineBindingEnabled = false;

            Bundle tempBundle = fragment.sendToCartBundle;
            if (null != tempBundle) {
                BlogNavigator.openWithBundle(tempBundle);
            } else {
                BlogNavigator.getDefault().open(fragment.getContext());
            }

            // Finishing comes after the navigation call, so the fragment's context and bundle are
            // still available to it.
            fragment.getActivity().finish();
        } else {
            BrivaNorSettings.isBrivaNorEnabled = false;
            BrivaNorSettings.isLineBindingEnabled = false;
            fragment.getActivity().finish();
        }
    }

    @Override
    public void onError(Throwable e) {
        ErrorHandler.handleError(e);
        BrivaNorSettings.isBrivaNorEnabled = false;
        BrivaNorSettings.isLineBindingEnabled = false;
        fragment.getActivity().finish();
    }
}
