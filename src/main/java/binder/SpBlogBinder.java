package binder;

import com.torlanix.data.model.shopapp.home.ShopHomeTemplate;

/**
 * The section of the official blog entries (SpBlog) of the shop home.
 */
public class SpBlogBinder extends SectionBinder {

    public SpBlogBinder(ShopHomeTemplate.Component component) {
        super(component);
    }
}
