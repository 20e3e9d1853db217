/*
 * Promotion list header row wrapping a PromotionV2Detail set at construction; it reports item type
 * 4.
 */
package app.common2;

import com.torlanix.data.model.promotion.v2.PromotionV2Detail;

public class PromotionHeaderItem implements PromotionItemType<PromotionV2Detail> {
    public PromotionV2Detail detail;

    @Override
    public int getItemType() {
        return 4;
    }

    public PromotionHeaderItem(PromotionV2Detail detail) {
        this.detail = detail;
    }
}
