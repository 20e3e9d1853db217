package com.torlanix.data.model.cytero;

import java.util.List;

/**
 * The products a coupon applies to; data is null when the call failed.
 */
public class CyteRoProductListReturnCode {

    public String returnCode;
    public String message;
    public ProductListData data;

    /**
     * One page of the products.
     */
    public static class ProductListData {
        public List<CyteRoProduct> productList;
    }
}
