/*
 * A home list entry of view type 1003 whose tap payload is the same layout template it was built
 * with.
 */
package app.home.items;

import app.home.layout.LayoutTemplateItem;
import binder.SectionBinder;

/**
 * A full-width image (SpImage) that opens its template's link.
 */
public class ImageLinkItem extends LayoutItem {

    public final LayoutTemplateItem template;

    public ImageLinkItem(LayoutTemplateItem template, SectionBinder section) {
        super(section);
        this.template = template;
    }

    @Override
    public int getViewType() {
        return 1003;
    }

    @Override
    public app.home.layout.LayoutItem<?> getPayload() {
        return template;
    }
}
