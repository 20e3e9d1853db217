/*
 * Passes focus changes from the inner field to the input view's own focusListener, read at each
 * event. The listener receives the input view, not the child that changed focus; if no listener is
 * set, the change is ignored.
 */
package tracking;

import android.view.View;

import com.torlanix.ui.TorlaNixInputView;

public class InputFocusChangeListener implements View.OnFocusChangeListener {

    public final TorlaNixInputView inputView;

    public InputFocusChangeListener(TorlaNixInputView inputView) {
        this.inputView = inputView;
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {

        View.OnFocusChangeListener listener = inputView.focusListener;
        if (listener != null) {
            listener.onFocusChange(inputView, hasFocus);
        }
    }
}
