/*
 * A section header row: its binder goes to the base class and is also kept in header, it reports
 * view type 1012, and the content it heads is the payload.
 */
package app.home.items;

import binder.SectionTitleBinder;

/**
 * The header row above a section (hot sale ranking, blog, recommendations).
 */
public class TitleItem extends LayoutItem {

    public final app.home.layout.LayoutItem<?> content;

    public final SectionTitleBinder header;

    public TitleItem(app.home.layout.LayoutItem<?> content, SectionTitleBinder header) {
        super(header);
        this.content = content;
        this.header = header;
    }

    @Override
    public int getViewType() {
        return 1012;
    }

    @Override
    public app.home.layout.LayoutItem<?> getPayload() {
        return content;
    }
}
