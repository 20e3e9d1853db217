/*
 * Stateless dialog click listener shared through INSTANCE; onClick reads a constant from the
 * checkout fragment into a local and takes no action on the dialog or the button index.
 */
package app.cart.callback;

import android.content.DialogInterface;

import com.torlanix.module.shoppingcart.ui.checkoutanddelivery.ShoppingCartCheckoutAndDeliveryFragment;

public final class DismissClickListener implements DialogInterface.OnClickListener {

    public static final DismissClickListener INSTANCE = new DismissClickListener();

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        int clickValue = ShoppingCartCheckoutAndDeliveryFragment.DEFAULT_INDEX;
    }
}
