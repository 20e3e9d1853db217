package app.home.items;

import binder.HotSaleRankBinder;
import layout.items.PayTypePromotionPresenter;

/**
 * One product of the hot sale ranking; content holds the ranking item and its rank.
 */
public class HotSaleRankItem extends LayoutItem {

    public final PayTypePromotionPresenter content;

    /**
     * The place in the ranking, counted from 0.
     */
    public final int index;

    public HotSaleRankItem(PayTypePromotionPresenter content, HotSaleRankBinder binder, int index) {
        super(binder);
        this.content = content;
        this.index = index;
    }

    @Override
    public int getViewType() {
        return 1010;
    }

    @Override
    public app.home.layout.LayoutItem<?> getPayload() {
        return content::get;
    }
}
