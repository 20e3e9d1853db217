/*
 * Binds an UnmappedShippingAreaItem slot into the shared sale-page item view with the fixed mode
 * 28, together with the cart listener supplied at construction.
 */
package shoppingcart.viewholder;

import android.view.View;

import app.cart.promotion.BaseItemAdapter;
import app.cart.promotion.ShoppingCartAdapter;
import app.cart.saleitem.UnmappedShippingAreaItem;
import app.resources.ViewIds;

import cart.salepage.SalePageSlot;

import com.torlanix.module.shoppingcart.ui.checksalepage.salepage.SalePageItemView;

public class SaleProductViewHolderAlt extends BaseItemAdapter.ItemViewHolder {

    public SalePageItemView salePageView;
    public ShoppingCartAdapter.ShoppingCartListener callback;

    public SaleProductViewHolderAlt(View view, ShoppingCartAdapter.ShoppingCartListener callback) {
        super(view);
        this.callback = callback;
        this.salePageView = itemView.findViewById(ViewIds.shoppingcart_salepage_item_view);
    }

    @Override
    public void bind(SalePageSlot salePageSlot) {
        // The adapter must hand this holder only UnmappedShippingAreaItem slots. Any other slot
        // type throws ClassCastException here.
        UnmappedShippingAreaItem salePageItem = (UnmappedShippingAreaItem) salePageSlot;
        salePageView.setup(salePageItem, callback, 28);
    }
}
