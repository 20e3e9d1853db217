/*
 * Retry callback, passed as a Kotlin Function0, that asks the fragment's view model to reload the
 * LINE binding status.
 */
package app.lanbetro;

import com.torlanix.brivanor.v2.BrivaNorFragmentV2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import app.common.VoidResult;

public final class BrivaNorRetryAction implements Function0<Unit> {
    public final int caseIndex;
    public final BrivaNorFragmentV2 fragment;

    public BrivaNorRetryAction(BrivaNorFragmentV2 brivaNorFragmentV2, int i) {
        this.caseIndex = i;
        this.fragment = brivaNorFragmentV2;
    }

    @Override
    public final Unit invoke() {
        // Both branches run the same reload, so any caseIndex, not just 0, triggers it and returns
        // the shared Unit-like result.
        switch (this.caseIndex) {
            case 0:
                BrivaNorV2ViewModel viewModel = this.fragment.viewModel;
                viewModel.loadLineBindingStatus();
                return VoidResult.INSTANCE;
            default:
                BrivaNorV2ViewModel fallbackViewModel = this.fragment.viewModel;
                fallbackViewModel.loadLineBindingStatus();
                return VoidResult.INSTANCE;
        }
    }
}
