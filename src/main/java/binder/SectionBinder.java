package binder;

import com.torlanix.data.model.shopapp.home.ShopHomeTemplate;

/**
 * The theme component (e.g. SpBanner, HotSaleRank) that a shop home entry was built from; the
 * entry's tap handler and its analytics label are chosen by the component's name.
 */
public class SectionBinder {

    public final ShopHomeTemplate.Component component;

    public SectionBinder(ShopHomeTemplate.Component component) {
        this.component = component;
    }
}
