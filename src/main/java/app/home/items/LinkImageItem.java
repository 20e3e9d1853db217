package app.home.items;

import app.home.layout.LayoutTemplateItem;
import binder.SectionBinder;

/**
 * A hot spot image (SpHotSpot?Ad), two in a row.
 */
public class LinkImageItem extends LayoutItem {

    public final LayoutTemplateItem template;

    /**
     * The entry's place within its section, counted from 0.
     */
    public final int index;

    public LinkImageItem(LayoutTemplateItem template, int index, SectionBinder section) {
        super(section);
        this.template = template;
        this.index = index;
    }

    @Override
    public int getViewType() {
        return 1007;
    }

    @Override
    public app.home.layout.LayoutItem<?> getPayload() {
        return template;
    }
}
