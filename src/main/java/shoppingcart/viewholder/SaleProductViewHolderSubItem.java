/*
 * Binds a cart sale page row for a sub item by handing each slot to the shared sale page view,
 * along with the cart listener kept from construction. It is built like the quantity and extra
 * holders and differs only in the item type it casts to and the mode it passes.
 */
package shoppingcart.viewholder;

import android.view.View;

import app.cart.promotion.BaseItemAdapter;
import app.cart.promotion.ShoppingCartAdapter;
import app.cart.saleitem.SalePageItem27;
import app.resources.ViewIds;

import cart.salepage.SalePageSlot;

import com.torlanix.module.shoppingcart.ui.checksalepage.salepage.SalePageItemView;

public class SaleProductViewHolderSubItem extends BaseItemAdapter.ItemViewHolder {

    public SalePageItemView salePageView;
    public ShoppingCartAdapter.ShoppingCartListener callback;

    public SaleProductViewHolderSubItem(View view, ShoppingCartAdapter.ShoppingCartListener callback) {
        super(view);
        this.callback = callback;
        // If this id is missing from the row, the field stays null and the first bind throws
        // NullPointerException.
        this.salePageView = view.findViewById(ViewIds.shoppingcart_salepage_item_view);
    }

    /**
     * Slots bound here must be SalePageItem27, or the cast throws ClassCastException; mode 27
     * selects the layout.
     */
    @Override
    public void bind(SalePageSlot salePageSlot) {
        SalePageItem27 salePageItem = (SalePageItem27) salePageSlot;
        salePageView.setup(salePageItem, callback, 27);
    }
}
