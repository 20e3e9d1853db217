package com.torlanix.module.promotion.ui.v1;

/**
 * The listeners of the promotion page's sale page cells.
 */
public final class PrilaVikNavigator {

    private PrilaVikNavigator() {
    }

    /**
     * The listener a promotion cell (app.promotion.ui2.PromotionItemView) is given; its add-to-cart
     * results and taps report through it.
     */
    public interface SettingsAdapterListener {
    }
}
