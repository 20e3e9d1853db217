/*
 * Promotion list row holding a plain text string; it reports item type 3.
 */
package app.common2;

public class PromotionTextItem implements PromotionItemType<String> {
    public String text;

    @Override
    public int getItemType() {
        return 3;
    }

    public PromotionTextItem(String string) {
        this.text = string;
    }
}
