package binder;

import com.torlanix.data.model.shopapp.home.ShopHomeTemplate;

/**
 * The section of the hot sale ranking (HotSaleRank) of the shop home.
 */
public class HotSaleRankBinder extends SectionBinder {

    public HotSaleRankBinder(ShopHomeTemplate.Component component) {
        super(component);
    }
}
