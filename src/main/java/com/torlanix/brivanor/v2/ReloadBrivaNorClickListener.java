package com.torlanix.brivanor.v2;

import android.content.DialogInterface;


import java.util.Objects;

import app.lanbetro.BrivaNorV2ViewModel;


public class ReloadBrivaNorClickListener implements DialogInterface.OnClickListener{

    public final BrivaNorFragmentV2.DialogHandler owner;

    public ReloadBrivaNorClickListener(BrivaNorFragmentV2.DialogHandler owner){
        this.owner = owner;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        BrivaNorV2ViewModel viewModel = owner.fragment.viewModel;
        // Fails fast if the fragment's view model is not set before launching the reload.
        Objects.requireNonNull(viewModel);
        // Ends the session in the view model's scope, so the work is cancelled when the view model
        // is cleared.
        viewModel.endSession();
    }
}
