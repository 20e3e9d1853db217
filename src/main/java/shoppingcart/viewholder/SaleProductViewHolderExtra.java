/*
 * Binds a SalePageItem29 slot into the shared sale-page item view with the fixed mode 29, together
 * with the cart listener given at construction.
 */
package shoppingcart.viewholder;

import android.view.View;

import app.cart.promotion.BaseItemAdapter;
import app.cart.promotion.ShoppingCartAdapter;
import app.cart.saleitem.SalePageItem29;
import app.resources.ViewIds;

import cart.salepage.SalePageSlot;

import com.torlanix.module.shoppingcart.ui.checksalepage.salepage.SalePageItemView;

public class SaleProductViewHolderExtra extends BaseItemAdapter.ItemViewHolder {

    public SalePageItemView salePageView;
    public ShoppingCartAdapter.ShoppingCartListener callback;

    public SaleProductViewHolderExtra(View view, ShoppingCartAdapter.ShoppingCartListener callback) {
        super(view);
        this.callback = callback;
        this.salePageView = itemView.findViewById(ViewIds.shoppingcart_salepage_item_view);
    }

    @Override
    public void bind(SalePageSlot salePageSlot) {
        // Any slot that is not a SalePageItem29 throws ClassCastException here.
        SalePageItem29 salePageItem = (SalePageItem29) salePageSlot;
        salePageView.setup(salePageItem, callback, 29);
    }
}
