package app.home.items;

import app.home.layout.LayoutTemplateItem;
import binder.SectionBinder;

/**
 * A hot spot text link (SpHotSpot?Text).
 */
public class TextItem extends LayoutItem {

    public final LayoutTemplateItem template;

    /**
     * The entry's place within its section, counted from 0.
     */
    public final int index;

    public TextItem(LayoutTemplateItem template, int index, SectionBinder section) {
        super(section);
        this.template = template;
        this.index = index;
    }

    @Override
    public int getViewType() {
        return 1008;
    }

    @Override
    public app.home.layout.LayoutItem<?> getPayload() {
        return template;
    }
}
