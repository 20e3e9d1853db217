/*
 * A home list entry of view type 1005; a tap hands on the layout template given to its
 * constructor, unchanged.
 */
package app.home.items;

import app.home.layout.LayoutTemplateItem;
import binder.SectionBinder;

/**
 * A theme ad image (SpTheme?Ad) opening its template's link.
 */
public class LayoutAdItem extends LayoutItem {

    public final LayoutTemplateItem templateItem;

    public LayoutAdItem(LayoutTemplateItem templateItem, SectionBinder section) {
        super(section);
        this.templateItem = templateItem;
    }

    @Override
    public int getViewType() {
        return 1005;
    }

    @Override
    public app.home.layout.LayoutItem<?> getPayload() {
        return templateItem;
    }
}
