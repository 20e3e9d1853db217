/*
 * Binds a SalePageItem17 slot into the shared sale-page item view with the fixed mode 17, together
 * with the cart listener given at construction.
 */
package shoppingcart.viewholder;

import android.view.View;

import app.cart.promotion.BaseItemAdapter;
import app.cart.promotion.ShoppingCartAdapter;
import app.cart.saleitem.SalePageItem17;
import app.resources.ViewIds;

import cart.salepage.SalePageSlot;

import com.torlanix.module.shoppingcart.ui.checksalepage.salepage.SalePageItemView;

public class SaleProductViewHolderSimple extends BaseItemAdapter.ItemViewHolder {

    public SalePageItemView salePageView;
    public ShoppingCartAdapter.ShoppingCartListener callback;

    public SaleProductViewHolderSimple(View view, ShoppingCartAdapter.ShoppingCartListener callback) {
        super(view);
        this.callback = callback;
        this.salePageView = view.findViewById(ViewIds.shoppingcart_salepage_item_view);
    }

    @Override
    public void bind(SalePageSlot salePageSlot) {
        // Any slot that is not a SalePageItem17 throws ClassCastException here.
        SalePageItem17 salePageItem = (SalePageItem17) salePageSlot;
        salePageView.setup(salePageItem, callback, 17);
    }
}
