package app.home.items;

import binder.SectionBinder;

/**
 * One entry of the shop home list (the home drawn without CMS): its view type picks the holder
 * HomeAdapterBase creates, its payload is the data a tap on it opens, and its section is the
 * theme component it was built from.
 */
public abstract class LayoutItem {

    public final SectionBinder section;

    protected LayoutItem(SectionBinder section) {
        this.section = section;
    }

    /**
     * The holder type, 1001 to 1012.
     */
    public abstract int getViewType();

    /**
     * The data a tap on the entry opens (a layout template, a sale page, a blog entry ...).
     */
    public abstract app.home.layout.LayoutItem<?> getPayload();

    public SectionBinder getSection() {
        return section;
    }

    /**
     * The layout template code of the entry's component, e.g. "MobileHome_SpBanner", by which
     * the analytics labels are chosen.
     */
    public String getType() {
        return "MobileHome_" + section.component.ComponentName;
    }
}
