/*
 * Dialog click handler that ignores every click; it holds no state, so one shared instance serves
 * any button.
 */
package payment2;

import android.content.DialogInterface;

public final class PayReadyDialogClickListener implements DialogInterface.OnClickListener {
    public final static PayReadyDialogClickListener instance = new PayReadyDialogClickListener();

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        // Nothing to do on click.
    }
}
