/*
 * A vertical LinearLayout that holds the list of promotions chosen for display. filterPromotions
 * walks a source list and appends the promotions that pass PromotionConditionMatcher's checks to
 * the public promotions field. Whatever code reads that field afterwards works with the filtered
 * result.
 */
package com.torlanix.module.shoppingcart.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import com.torlanix.data.model.shoppingcart.v4.SalePagePromotionList;

import java.util.ArrayList;

import app.helpers.PromotionConditionMatcher;

public class ShoppingCartActivitiesView extends LinearLayout {
    /**
     * Created empty here; it may be assigned another list before filterPromotions is called.
     */
    public ArrayList<SalePagePromotionList> promotions = new ArrayList<>();

    public ShoppingCartActivitiesView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.setOrientation(LinearLayout.VERTICAL);
    }

    /**
     * The parameter shadows the field: it loops over the argument and appends to this.promotions.
     * The field is not cleared first, so calling this twice with the same list adds each kept
     * entry twice. The source order is kept.
     */
    public final void filterPromotions(ArrayList<SalePagePromotionList> promotions) {
        for (SalePagePromotionList promotion: promotions) {
            String promotionConditionTypeDef = promotion.getPromotionConditionTypeDef();
            String promotionConditionDiscountTypeDef = promotion.getPromotionConditionDiscountTypeDef();
            // The hide check runs first, so a hidden promotion is dropped even when it is a
            // promotion-engine entry.
            if (PromotionConditionMatcher.shouldHide(promotionConditionTypeDef, promotionConditionDiscountTypeDef)) {
                continue;
            } else if (promotion.isPromotionEngine()) {
                this.promotions.add(promotion);
            } else if (PromotionConditionMatcher.isDisplayedConditionType(promotion.getPromotionConditionTypeDef(), promotion.getPromotionConditionDiscountTypeDef()) ||
                    PromotionConditionMatcher.isDisplayedDiscountType(promotionConditionTypeDef, promotionConditionDiscountTypeDef) ||
                    PromotionConditionMatcher.isDisplayedPairType(promotionConditionTypeDef, promotionConditionDiscountTypeDef) ||
                    PromotionConditionMatcher.isDisplayedOtherType(promotionConditionTypeDef, promotionConditionDiscountTypeDef)) {
                this.promotions.add(promotion);
            }
        }
    }

}
