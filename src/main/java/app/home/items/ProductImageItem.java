package app.home.items;

import app.home.layout.LayoutTemplateItem;
import binder.SectionBinder;

/**
 * A banner (SpBanner) drawn at its design ratio, opening its template's link.
 */
public class ProductImageItem extends LayoutItem {

    public final LayoutTemplateItem template;

    public ProductImageItem(LayoutTemplateItem template, SectionBinder section) {
        super(section);
        this.template = template;
    }

    @Override
    public int getViewType() {
        return 1004;
    }

    @Override
    public app.home.layout.LayoutItem<?> getPayload() {
        return template;
    }
}
