package app.global;

import android.app.Activity;

import app.promotion.PromotionDiscountList;

/**
 * What the promotion list screens take from the app: a factory of the loader of a screen's
 * promotion list.
 */
public interface PromotionComponent {

    Factory factory();

    /** Makes the promotion list loader for a screen. */
    interface Factory {
        PromotionDiscountList provide(Activity activity);
    }
}
