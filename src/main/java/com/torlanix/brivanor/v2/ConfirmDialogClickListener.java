/*
 * Dialog button handler that opens the member settings route, reaching the activity through the
 * fragment held by the owning dialog handler. It navigates only when that fragment's data already
 * has a VIP member record.
 */
package com.torlanix.brivanor.v2;

import android.content.DialogInterface;

import androidx.fragment.app.FragmentActivity;

import app.router2.BrivaNorRoutes;

import callero.Router;

/**
 * 更新會員資料彈窗確認 Button 的行為
 * */
public class ConfirmDialogClickListener implements DialogInterface.OnClickListener {
    public final BrivaNorFragmentV2.DialogHandler owner;

    public ConfirmDialogClickListener(BrivaNorFragmentV2.DialogHandler owner){
        this.owner = owner;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {

        // A null member record makes the click do nothing, so no route opens without member data.
        if (owner.fragment.brivaNorData.vipMemberDataRoot != null) {
            FragmentActivity context = owner.fragment.getActivity();
            BrivaNorRoutes.brivaNorSettingRouteNoArgs(Router.INSTANCE)
                    .navigate(context,null);
        }
    }
}
