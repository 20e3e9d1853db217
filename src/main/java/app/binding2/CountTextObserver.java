/*
 * Writes each observed count into the text view as decimal text. The mode is stored, but both
 * switch branches set the same text.
 */
package app.binding2;

import android.widget.TextView;

import androidx.lifecycle.Observer;

public final class CountTextObserver implements Observer<Integer> {
    public final int mode;
    public final TextView textView;

    @Override
    public final void onChanged(Integer count) {
        // A null count goes to String.valueOf(Object), so the view shows the text "null".
        switch (mode) {
            case 0:
                this.textView.setText(String.valueOf(count));
                return;
            default:
                this.textView.setText(String.valueOf(count));
                return;
        }
    }

    public CountTextObserver(TextView textView, int mode) {
        this.mode = mode;
        this.textView = textView;
    }
}
