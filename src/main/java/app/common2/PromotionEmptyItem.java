/*
 * Promotion list row with no data, reporting item type 7.
 */
package app.common2;

public class PromotionEmptyItem implements PromotionItemType {
    @Override
    public int getItemType() {
        return 7;
    }
}
