/*
 * Binds a cart slot that carries a promotion into the shared sale-page item view. It converts the
 * product's raw shipping type and picks the numeric mode passed to setup from it. The same view
 * gets a content description holding the sale-page id.
 */
package shoppingcart.viewholder;

import android.view.View;

import app.cart.promotion.BaseItemAdapter;
import app.cart.promotion.ShoppingCartAdapter;
import app.cart.saleitem.SalePageWithPromotionItem;
import app.resources.ViewIds;

import cart.salepage.CartSalePageItem;
import cart.salepage.SalePageSlot;

import com.torlanix.data.model.shoppingcart.v4.SaleProductShippingTypeDef;
import com.torlanix.module.shoppingcart.ui.checksalepage.salepage.SalePageItemView;

public class SaleProductViewHolder extends BaseItemAdapter.ItemViewHolder {

    public SalePageItemView salePageView;
    public ShoppingCartAdapter.ShoppingCartListener callback;

    public SaleProductViewHolder(View view, ShoppingCartAdapter.ShoppingCartListener callback) {
        super(view);
        this.callback = callback;
        this.salePageView = view.findViewById(ViewIds.shoppingcart_salepage_item_view);
    }

    @Override
    public void bind(SalePageSlot salePageSlot) {
        // The slot must be a SalePageWithPromotionItem, or this cast throws ClassCastException.
        CartSalePageItem salePageItem = (SalePageWithPromotionItem) salePageSlot;
        SaleProductShippingTypeDef saleProductShippingTypeDef = SaleProductShippingTypeDef.from(salePageItem.getSalePage().getSaleProductShippingTypeDef());
        // An id of 123, for example, becomes the description "123".
        salePageView.setContentDescription(String.valueOf(salePageItem.getSalePageId()));
        // For example, PreOrderWithWorkingDay passes mode 5 and RegularOrder passes mode 20. Any
        // value not listed here skips setup, so the view is left as it was.
        switch (saleProductShippingTypeDef) {
            case Normal:
            case CustomerAppointment:
            case RetailStore:
            case HybridRetailStore:
                salePageView.setup(salePageItem, callback, 3);
                break;
            case PreOrderWithStartDate:
            case PreOrderWithWorkingDay:
            case PreOrderWithStartDateAndEndDate:
                salePageView.setup(salePageItem, callback, 5);
                break;
            case CustomMade:
                salePageView.setup(salePageItem, callback, 6);
                break;
            case RegularOrder:
                salePageView.setup(salePageItem, callback, 20);
                break;
            // Passes mode 22 and then falls into default, which only breaks.
            case PartialPickup:
                salePageView.setup(salePageItem, callback, 22);
            default:
                break;
        }
    }
}
