/*
 * Click handler that sends any click to the store list activity's onBackPressed, so the clicked
 * view acts as a back button.
 */
package app.storelist;

import android.view.View;

import com.torlanix.module.shoppingcart.ui.checkoutanddelivery.storelist.ShoppingCartStoreListActivity;

public class StoreListBackClickListener implements View.OnClickListener {
    public final ShoppingCartStoreListActivity activity;

    public StoreListBackClickListener(ShoppingCartStoreListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.onBackPressed();
    }
}
