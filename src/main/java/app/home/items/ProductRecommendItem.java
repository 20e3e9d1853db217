package app.home.items;

import com.torlanix.data.model.salepage.SalePageShort;

import java.math.BigDecimal;

import app.holder.MelnoLorItem;
import binder.RecommendBinder;

/**
 * A recommended sale page (SpRcmdCatOfficial), two in a row; content.data is its SalePageShort.
 */
public class ProductRecommendItem extends LayoutItem {

    public final MelnoLorItem content;

    /**
     * The place among the recommended pages, counted from 0 across the pages loaded later.
     */
    public final int index;

    public ProductRecommendItem(MelnoLorItem content, RecommendBinder binder, int index) {
        super(binder);
        this.content = content;
        this.index = index;
    }

    @Override
    public int getViewType() {
        return 1011;
    }

    @Override
    public app.home.layout.LayoutItem<?> getPayload() {
        return content;
    }

    /**
     * The picture URL comes without a scheme, so https: is put in front.
     */
    public String getImageUrl() {
        return "https:" + ((SalePageShort) content.data).PicUrl;
    }

    public String getTitle() {
        return ((SalePageShort) content.data).Title;
    }

    public BigDecimal getPrice() {
        return ((SalePageShort) content.data).Price;
    }
}
