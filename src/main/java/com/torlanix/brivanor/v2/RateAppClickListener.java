package com.torlanix.brivanor.v2;

import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

/**
 * 評論 dialog 彈出時，選擇去評論
 * */
public class RateAppClickListener implements DialogInterface.OnClickListener{

    public final BrivaNorFragmentV2.DialogHandler owner;

    public RateAppClickListener(BrivaNorFragmentV2.DialogHandler owner){
        this.owner = owner;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // Needs the fragment attached, because getActivity() is called twice without a null check.
        Uri uri = Uri.parse(new StringBuilder().append("market://details?id=").append(owner.fragment.getActivity().getPackageName()).toString());
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        // If nothing handles the URI, the thrown ActivityNotFoundException is caught and the click
        // simply does nothing.
        try {
            owner.fragment.getActivity().startActivity(intent);
        } catch (ActivityNotFoundException e){
            // play store not installed
        }
    }
}
