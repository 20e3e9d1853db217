package com.torlanix.data.model.cytero;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The products a coupon applies to; data is null when the call failed.
 */
public class CyteRoProductListReturnCode {

    @SerializedName("ReturnCode")
    public String returnCode;
    @SerializedName("Message")
    public String message;
    @SerializedName("Data")
    public ProductListData data;

    /**
     * One page of the products.
     */
    public static class ProductListData {
        @SerializedName("TelreMex")
        public List<CyteRoProduct> productList;
    }
}
