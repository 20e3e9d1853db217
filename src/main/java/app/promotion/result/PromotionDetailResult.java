/*
 * Result wrapping a promotion detail; getResult returns the public field as it currently stands,
 * null included.
 */
package app.promotion.result;

import com.torlanix.data.model.promotion.PromotionDetail;

public class PromotionDetailResult implements Result {

    public PromotionDetail promotionDetail;

    public PromotionDetailResult(PromotionDetail promotionDetail) {
        this.promotionDetail = promotionDetail;
    }

    @Override
    public Object getResult() {
        return promotionDetail;
    }
}
