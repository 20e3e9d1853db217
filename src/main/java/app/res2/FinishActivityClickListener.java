package app.res2;

import android.content.DialogInterface;

/**
 * Finishes the referenced activity when any button is clicked.
 */
public class FinishActivityClickListener implements DialogInterface.OnClickListener {
    public final ActivityHolder holder;

    public FinishActivityClickListener(ActivityHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onClick(DialogInterface d, int n) {
        holder.activity.finish();
    }
}
