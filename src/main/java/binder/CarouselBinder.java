package binder;

import com.torlanix.data.model.shopapp.home.ShopHomeTemplate;

/**
 * The section of the carousel (SpCarousel) of the shop home.
 */
public class CarouselBinder extends SectionBinder {

    public CarouselBinder(ShopHomeTemplate.Component component) {
        super(component);
    }
}
