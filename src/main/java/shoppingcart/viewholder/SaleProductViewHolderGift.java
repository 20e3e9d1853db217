package shoppingcart.viewholder;

import android.view.View;

import app.cart.promotion.BaseItemAdapter;
import app.cart.promotion.ShoppingCartAdapter;
import app.resources.ViewIds;

import cart.salepage.SalePageSlot;

import com.torlanix.module.shoppingcart.ui.checksalepage.viewholder.SalePageGiftCouponItemView;

import shoppingcart.salepage.SalePageShippingWrapper;

/**
 * A gift-coupon sale page that cannot be shipped with the selected shipping type (view type 26).
 */
public class SaleProductViewHolderGift extends BaseItemAdapter.ItemViewHolder {

    public SalePageGiftCouponItemView giftCouponView;

    public SaleProductViewHolderGift(View view, ShoppingCartAdapter.ShoppingCartListener callback) {
        super(view);
        this.giftCouponView = view.findViewById(ViewIds.shoppingcart_salepage_item_view);
        giftCouponView.setOnItemClickListener(callback);
    }

    /**
     * Slots bound here must be SalePageShippingWrapper, or the cast throws ClassCastException.
     */
    @Override
    public void bind(SalePageSlot salePageSlot) {
        giftCouponView.setupUnMappingView((SalePageShippingWrapper) salePageSlot);
    }
}
