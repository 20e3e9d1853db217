/*
 * Action for the LINE binding result popup: on success it opens the privacy dialog, and in either
 * case it then dismisses the popup.
 */
package app.lanbetro;

import com.torlanix.brivanor.evlalin.LineBindingResultPopup;
import com.torlanix.brivanor.v2.BrivaNorFragmentV2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import app.common.VoidResult;

public final class LineBindingResultAction implements Function0<Unit> {
    public final LineBindingResultPopup popup;
    public final Boolean success;
    public final BrivaNorFragmentV2 fragment;

    public LineBindingResultAction(BrivaNorFragmentV2 brivaNorFragmentV2, Boolean bool, LineBindingResultPopup lineBindingResultPopup) {
        this.fragment = brivaNorFragmentV2;
        this.success = bool;
        this.popup = lineBindingResultPopup;
    }

    @Override
    public final Unit invoke() {
        // success is a boxed Boolean, so a null value throws NullPointerException here before the
        // popup is dismissed.
        if (this.success) {
            this.fragment.showLineBindingPrivacyDialog();
        }
        this.popup.dismiss();
        return VoidResult.INSTANCE;
    }
}
