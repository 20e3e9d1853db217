/*
 * Callback for the two LINE binding dialogs. The constructor that is used fixes caseIndex, and
 * invoke casts the stored dialog back to that type. The entry dialog's action moves on to the
 * privacy dialog. The privacy dialog's action requests the LINE channel id. Each action then
 * dismisses its own dialog.
 */
package app.lanbetro;

import com.torlanix.brivanor.evlalin.LineBindingEntryDialogFragment;
import com.torlanix.brivanor.evlalin.LineBindingPrivacyDialog;
import com.torlanix.brivanor.v2.BrivaNorFragmentV2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import app.common.VoidResult;

public final class LineBindingDialogAction implements Function0<Unit> {
    public final int caseIndex;
    public final BrivaNorFragmentV2 fragment;
    /**
     * Held as Object because either dialog type may be stored; caseIndex decides the cast in
     * invoke, so the two must stay in step.
     */
    public final Object dialog;

    public LineBindingDialogAction(BrivaNorFragmentV2 brivaNorFragmentV2, LineBindingEntryDialogFragment lineBindingEntryDialogFragment) {
        // 0 selects the entry-dialog branch; the other constructor sets 1, which reaches the
        // default branch.
        this.caseIndex = 0;
        this.fragment = brivaNorFragmentV2;
        this.dialog = lineBindingEntryDialogFragment;
    }

    public LineBindingDialogAction(BrivaNorFragmentV2 brivaNorFragmentV2, LineBindingPrivacyDialog lineBindingPrivacyDialog) {
        this.caseIndex = 1;
        this.fragment = brivaNorFragmentV2;
        this.dialog = lineBindingPrivacyDialog;
    }

    @Override
    public final Unit invoke() {
        switch (this.caseIndex) {
            case 0:
                this.fragment.showLineBindingPrivacyDialog();
                ((LineBindingEntryDialogFragment) this.dialog).dismiss();
                return VoidResult.INSTANCE;
            default:
                // Asks for the LINE channel id in viewModelScope so the request is cancelled with
                // the view model, not the dialog; the dialog is dismissed right after launching,
                // without waiting.
                BrivaNorV2ViewModel viewModel = this.fragment.viewModel;
                // 在 viewModelScope 中啟動協程
                viewModel.fetchLineChannelId();
                ((LineBindingPrivacyDialog) this.dialog).dismiss();
                return VoidResult.INSTANCE;
        }
    }
}
