/*
 * Clears the error state of the input view when its text changes.
 */
package tracking;

import android.text.Editable;
import android.text.TextWatcher;

import com.torlanix.ui.TorlaNixInputView;

/**
 * Reset error state when text changed.
 */
public class InputTextWatcher implements TextWatcher {
    public final TorlaNixInputView inputView;

    public InputTextWatcher(TorlaNixInputView inputView) {
        this.inputView = inputView;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // The flag check means resetError runs only on the first change after an error is shown,
        // not on every keystroke.
        if (inputView.errorShown) {
            inputView.resetError();
        }
    }

    @Override
    public void afterTextChanged(Editable s) {

    }
}
