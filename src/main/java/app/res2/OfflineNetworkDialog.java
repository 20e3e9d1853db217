/*
 * Builds an AlertDialog with the offline message and an OK button but does not show it. Because
 * the dialog cannot be cancelled, the OK button is the user's only way out, and it runs the given
 * listener.
 */
package app.res2;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import app.resources.StringIds;

/**
 * Non-cancelable AlertDialog telling that the network is offline, with an OK button.
 */
public class OfflineNetworkDialog {
    public AlertDialog dialog;

    public OfflineNetworkDialog(Context context, DialogInterface.OnClickListener onClickListener) {
        dialog = new AlertDialog.Builder(context)
                .setMessage(context.getString(StringIds.offline_network_disable_msg))
                .setCancelable(false)
                .setPositiveButton(context.getString(StringIds.ok), onClickListener)
                .create();
    }
}
