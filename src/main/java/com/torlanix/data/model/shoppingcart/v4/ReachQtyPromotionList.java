package com.torlanix.data.model.shoppingcart.v4;

import com.google.gson.annotations.SerializedName;

/**
 * A buy-N promotion of the cart: its id, title and whether the cart meets it.
 */
public class ReachQtyPromotionList {

    @SerializedName("PromotionId")
    private Long promotionId;

    @SerializedName("Title")
    private String title;

    @SerializedName("IsPromotionMatchCondition")
    private boolean isPromotionMatchCondition;

    public ReachQtyPromotionList() {
    }

    public Long getPromotionId() {
        return promotionId;
    }

    public String getTitle() {
        return title;
    }

    public boolean isPromotionMatchCondition() {
        return isPromotionMatchCondition;
    }
}
