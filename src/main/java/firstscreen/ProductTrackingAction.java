/*
 * On a clickable SKU title click, logs an add-to-cart tracking event and tells the fragment's
 * productPageListener about the title click; non-clickable titles do nothing.
 */
package firstscreen;

import productitems.SkuTitleItemModel;

import com.torlanix.product.ProductPageLoader;
import com.torlanix.product.firstscreen.ProductFirstScreenFragment;

import analytics.AnalyticsTracker;
import tracking.AddShoppingCartMode;
import tracking.ContentAddToCart;
import tracking.ShoppingCartProductAddToCart;
import ui.adapter.ItemListener;

public class ProductTrackingAction implements ItemListener {
    public final ProductFirstScreenFragment fragment;

    public ProductTrackingAction(ProductFirstScreenFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(Object item, int position) {
        // Any other item type throws ClassCastException here.
        if (((SkuTitleItemModel)item).clickable) {
            AddShoppingCartMode modeTracking;
            // The fragment's isShoppingCart flag picks which AddShoppingCartMode supplies the
            // category and action names.
            if (fragment.isShoppingCart) {
                modeTracking = new ShoppingCartProductAddToCart();
            } else {
                modeTracking = new ContentAddToCart();
            }

            // requireContext throws IllegalStateException when the fragment is detached; the sale
            // page id is sent as the label.
            AnalyticsTracker.getInstance().logThemedTraceEvent(modeTracking.getCategoryName(fragment.requireContext()),
                    modeTracking.getSkuActionName(fragment.requireContext()),
                    String.valueOf(fragment.salePageId));

            ProductPageLoader listener = fragment.productPageListener;
            // A missing productPageListener skips only the callback; the event is still logged.
            if (listener != null) {
                listener.onSkuTitleClick();
            }
        }
    }
}
