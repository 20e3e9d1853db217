/*
 * Promotion list row that carries a code string and reports item type 8.
 */
package app.common2;

public class PromotionCodeItem implements PromotionItemType {
    public String code;

    @Override
    public int getItemType() {
        return 8;
    }

    public PromotionCodeItem(String code) {
        this.code = code;
    }
}
