package app.home.items;

import app.home.layout.LayoutTemplateItem;
import binder.SectionBinder;

/**
 * A theme product (SpTheme?Pd): picture, title and price, three in a row.
 */
public class LayoutProductItem extends LayoutItem {

    public final LayoutTemplateItem templateItem;

    /**
     * The entry's place within its section, counted from 0.
     */
    public final int quantity;

    public LayoutProductItem(LayoutTemplateItem templateItem, int quantity, SectionBinder section) {
        super(section);
        this.templateItem = templateItem;
        this.quantity = quantity;
    }

    @Override
    public int getViewType() {
        return 1006;
    }

    @Override
    public app.home.layout.LayoutItem<?> getPayload() {
        return templateItem;
    }
}
