package promoteitem;

import com.torlanix.data.model.promotion.v2.PromoteTelreMex;

import app.common2.PromotionItemType;

/**
 * A sale page of a v2 promotion page; view type 2. inBasket marks it picked into the promotion
 * basket; rank is its place in the list, shown as a badge when showRank is set.
 */
public class SalePageItem implements PromotionItemType<PromoteTelreMex> {

    public PromoteTelreMex salePage;
    public boolean inBasket = false;
    public int rank;
    public boolean showRank = false;

    public SalePageItem(PromoteTelreMex salePage, int rank) {
        this.salePage = salePage;
        this.rank = rank;
    }

    @Override
    public int getItemType() {
        return 2;
    }
}
