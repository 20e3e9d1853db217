package binder;

import com.torlanix.data.model.shopapp.home.ShopHomeTemplate;

/**
 * The section of the coupon and promotion flipper (PromotionFlipper) of the shop home.
 */
public class PromotionFlipperBinder extends SectionBinder {

    public PromotionFlipperBinder(ShopHomeTemplate.Component component) {
        super(component);
    }
}
