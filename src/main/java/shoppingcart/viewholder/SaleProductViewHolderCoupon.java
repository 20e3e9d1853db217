/*
 * Binds a cart sale page row that shows a quantity item. The constructor finds the shared sale
 * page view in the row and keeps the cart listener. Each bind then passes the slot and that
 * listener to the view.
 */
package shoppingcart.viewholder;

import android.view.View;

import app.cart.promotion.BaseItemAdapter;
import app.cart.promotion.ShoppingCartAdapter;
import app.cart.saleitem.SalePageQtyItem;
import app.resources.ViewIds;

import cart.salepage.SalePageSlot;

import com.torlanix.module.shoppingcart.ui.checksalepage.salepage.SalePageItemView;

public class SaleProductViewHolderCoupon extends BaseItemAdapter.ItemViewHolder {

    /**
     * Looked up once in the constructor, so each bind reuses it instead of searching the row
     * again.
     */
    public SalePageItemView salePageView;
    public ShoppingCartAdapter.ShoppingCartListener callback;

    public SaleProductViewHolderCoupon(View view, ShoppingCartAdapter.ShoppingCartListener callback) {
        super(view);
        this.callback = callback;
        // Null if the row's layout has no view with this id; bind would then fail with
        // NullPointerException.
        this.salePageView = view.findViewById(ViewIds.shoppingcart_salepage_item_view);
    }

    /**
     * Slots bound here must be SalePageQtyItem, or the cast throws ClassCastException; mode 25
     * selects the layout.
     */
    @Override
    public void bind(SalePageSlot salePageSlot) {
        SalePageQtyItem salePageItem = (SalePageQtyItem) salePageSlot;
        salePageView.setup(salePageItem, callback, 25);
    }
}
