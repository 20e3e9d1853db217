/*
 * Binds a SalePageItem4 slot into the shared sale-page item view with the fixed mode 4, together
 * with the cart listener given at construction.
 */
package shoppingcart.viewholder;

import android.view.View;

import app.cart.promotion.BaseItemAdapter;
import app.cart.promotion.ShoppingCartAdapter;
import app.cart.saleitem.SalePageItem4;
import app.resources.ViewIds;

import cart.salepage.SalePageSlot;

import com.torlanix.module.shoppingcart.ui.checksalepage.salepage.SalePageItemView;

public class SaleProductViewHolderWithIndex extends BaseItemAdapter.ItemViewHolder {

    public ShoppingCartAdapter.ShoppingCartListener callback;
    public SalePageItemView salePageView;

    public SaleProductViewHolderWithIndex(View view, ShoppingCartAdapter.ShoppingCartListener callback) {
        super(view);
        this.callback = callback;
        this.salePageView = view.findViewById(ViewIds.shoppingcart_salepage_item_view);
    }

    @Override
    public void bind(SalePageSlot salePageSlot) {
        // Any slot that is not a SalePageItem4 throws ClassCastException here.
        SalePageItem4 salePageItem = (SalePageItem4) salePageSlot;
        salePageView.setup(salePageItem, callback, 4);
    }
}
