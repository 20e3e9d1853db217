/*
 * Promotion list product row wrapping the PromotionV2Detail passed in; it reports item type 1.
 */
package app.common2;

import com.torlanix.data.model.promotion.v2.PromotionV2Detail;

public class PromotionProductItem implements PromotionItemType<PromotionV2Detail> {
    @Override
    public int getItemType() {
        return 1;
    }

    public PromotionV2Detail detail;

    public PromotionProductItem(PromotionV2Detail v2) {
        this.detail = v2;
    }
}
