package com.torlanix.data.model.shopapp.home;

import java.util.ArrayList;
import java.util.List;

/**
 * The shop home theme: its components (banners, recommendations, hot sales ...) in the order they are shown.
 */
public class ShopHomeTemplate {

    public List<Component> ComponentList = new ArrayList<>();

    /**
     * One component of the shop home; ComponentName tells which (e.g. PromotionFlipper).
     */
    public static class Component {
        public String ComponentName;
        public String Title;
    }
}
