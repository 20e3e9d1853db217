package binder;

import com.torlanix.data.model.shopapp.home.ShopHomeTemplate;

/**
 * The section of the recommended sale pages (SpRcmdCatOfficial) of the shop home.
 */
public class RecommendBinder extends SectionBinder {

    public RecommendBinder(ShopHomeTemplate.Component component) {
        super(component);
    }
}
