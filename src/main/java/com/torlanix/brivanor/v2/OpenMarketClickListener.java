package com.torlanix.brivanor.v2;

import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

/**
 * 開啟 google play 評論版
 * */
public class OpenMarketClickListener implements DialogInterface.OnClickListener {

    public final BrivaNorFragmentV2.DialogHandler owner;

    public OpenMarketClickListener(BrivaNorFragmentV2.DialogHandler owner){
        this.owner = owner;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {

        // The fragment must still be attached here, since a detached fragment's getActivity()
        // returns null.
        Uri uri = Uri.parse(new StringBuilder().append("market://details?id=").append(owner.fragment.getActivity().getPackageName()).toString());
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        // With no handler for the URI, startActivity throws ActivityNotFoundException, and the
        // catch turns the click into a no-op.
        try {
            owner.fragment.getActivity().startActivity(intent);
        } catch (ActivityNotFoundException e){
            // play store not installed
        }
    }
}
