package com.torlanix.module.promotion.ui.v2;

/**
 * What a promotion applies to, as its targetTypeDef names it: the whole shop, or the sale pages
 * listed for it.
 */
public enum PromotionTargetType {
    Shop,
    PromotionSalePage
}
