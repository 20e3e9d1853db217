/*
 * Dialog action callback that shows the given LoginPrompt in the given activity on confirm and
 * does nothing on cancel. Both the prompt and the activity are fixed at construction.
 */
package app.zenmetix;

import androidx.fragment.app.FragmentActivity;

import dratera.DialogActionListener;

public class FragmentDialogCallback implements DialogActionListener {

    public final LoginPrompt handler;
    public final FragmentActivity activity;

    public FragmentDialogCallback(LoginPrompt handler, FragmentActivity activity) {
        this.handler = handler;
        this.activity = activity;
    }

    @Override
    public void onConfirm() {
        handler.show(activity);
    }

    @Override
    public void onCancel() {
        // Do nothing.
    }
}
