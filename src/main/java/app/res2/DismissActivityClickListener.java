package app.res2;

import android.content.DialogInterface;

/**
 * Finishes the referenced activity when any button is clicked.
 */
public class DismissActivityClickListener implements DialogInterface.OnClickListener {
    public final ActivityHolder holder;

    public DismissActivityClickListener(ActivityHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onClick(DialogInterface d, int n) {
        holder.activity.finish();
    }
}
