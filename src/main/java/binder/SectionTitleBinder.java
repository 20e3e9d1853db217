package binder;

import com.torlanix.data.model.shopapp.home.ShopHomeTemplate;

/**
 * The header row above a shop home section: its title, background colour and whether it shows
 * a "see more" link that opens the section's full list.
 */
public class SectionTitleBinder extends SectionBinder {

    public final String title;

    public final int backgroundColor;

    public final boolean showMore;

    public SectionTitleBinder(ShopHomeTemplate.Component component, String title, int backgroundColor, boolean showMore) {
        super(component);
        this.title = title;
        this.backgroundColor = backgroundColor;
        this.showMore = showMore;
    }
}
