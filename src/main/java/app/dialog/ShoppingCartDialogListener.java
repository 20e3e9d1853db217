/*
 * Click listener for shopping cart dialogs with two shared instances told apart by their type
 * field: NO_OP holds 0 and DISMISS holds 1. Any type other than 0 takes the switch's empty default
 * branch.
 */
package app.dialog;

import android.content.DialogInterface;

public final class ShoppingCartDialogListener implements DialogInterface.OnClickListener {
    public static final ShoppingCartDialogListener NO_OP = new ShoppingCartDialogListener(0);

    public static final ShoppingCartDialogListener DISMISS = new ShoppingCartDialogListener(1);

    public final int type;

    public ShoppingCartDialogListener(int type) {
        this.type = type;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int id) {
        // Neither variant reacts to the click itself
        switch (type) {
            case 0 -> {
                return;
            }
            default -> {
            }
        }
    }
}
