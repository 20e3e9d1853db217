package com.torlanix.data.model.shopintroduction;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

/**
 * What the shop's information page shows: its introduction, its shopping notice, how to reach customer
 * service, and which features it offers.
 */
public class ShopInformationData {

    @SerializedName("ShopIntroduceData")
    private ShopIntroduceData shopIntroduceData;

    @SerializedName("ShopShoppingNoticeData")
    private ShopShoppingNoticeData shopShoppingNoticeData;

    @SerializedName("CustomerServiceList")
    private ArrayList<CustomerService> customerServiceList;

    @SerializedName("ShopFunction")
    private ShopFunction shopFunction;

    public ShopInformationData() {
    }

    public ShopIntroduceData getShopIntroduceData() {
        return shopIntroduceData;
    }

    public ShopShoppingNoticeData getShopShoppingNoticeData() {
        return shopShoppingNoticeData;
    }

    public ArrayList<CustomerService> getCustomerServiceList() {
        return customerServiceList;
    }

    public ShopFunction getShopFunction() {
        return shopFunction;
    }

    /**
     * The shop's shopping notice, as HTML.
     */
    public static class ShopShoppingNoticeData {

        @SerializedName("ShoppingNoticeHtml")
        private String shoppingNoticeHtml;

        public String getShoppingNoticeHtml() {
            return shoppingNoticeHtml;
        }
    }
}
