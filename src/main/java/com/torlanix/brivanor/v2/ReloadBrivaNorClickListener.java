package com.torlanix.brivanor.v2;

import android.content.DialogInterface;

import androidx.lifecycle.ViewModelKt;

import java.util.Objects;

import app.lanbetro.BrivaNorViewModel;
import app.lanbetro.SessionEndLoader;

import kotlinx.coroutines.BuildersKt;

public class ReloadBrivaNorClickListener implements DialogInterface.OnClickListener{

    public final BrivaNorFragmentV2.DialogHandler owner;

    public ReloadBrivaNorClickListener(BrivaNorFragmentV2.DialogHandler owner){
        this.owner = owner;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        BrivaNorViewModel viewModel = owner.fragment.viewModel;
        // Fails fast if the fragment's view model is not set before launching the reload.
        Objects.requireNonNull(viewModel);
        // Launches a SessionEndLoader in the view model's scope, so the work is cancelled when the
        // view model is cleared.
        BuildersKt.d(ViewModelKt.getViewModelScope(viewModel), null, null, new SessionEndLoader(true, null, viewModel), 3, null);
    }
}
