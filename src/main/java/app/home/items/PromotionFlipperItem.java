/*
 * Wraps one home data entry for the shop home list, pairing it with the flipper binder under view
 * type 1002 and returning that same entry as the payload.
 */
package app.home.items;

import app.home.layout.HomeDataItem;
import binder.PromotionFlipperBinder;

/**
 * The flipper of the current coupons and promotions.
 */
public class PromotionFlipperItem extends LayoutItem {

    public final HomeDataItem homeDataItem;

    public PromotionFlipperItem(HomeDataItem homeDataItem, PromotionFlipperBinder binder) {
        super(binder);
        this.homeDataItem = homeDataItem;
    }

    @Override
    public int getViewType() {
        return 1002;
    }

    @Override
    public app.home.layout.LayoutItem<?> getPayload() {
        return homeDataItem;
    }
}
