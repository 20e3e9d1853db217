/*
 * Promotion list footer row wrapping a PromotionV2Detail set at construction; it reports item type
 * 5.
 */
package app.common2;

import com.torlanix.data.model.promotion.v2.PromotionV2Detail;

public class PromotionFooterItem implements PromotionItemType<PromotionV2Detail> {
    @Override
    public int getItemType() {
        return 5;
    }

    public PromotionV2Detail detail;

    public PromotionFooterItem(PromotionV2Detail detail) {
        this.detail = detail;
    }
}
