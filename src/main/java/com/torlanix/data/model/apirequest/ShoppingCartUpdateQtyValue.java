package com.torlanix.data.model.apirequest;

/**
 * Body of the request that changes the quantity of one cart item; the field names are the JSON
 * names the server reads.
 */
public class ShoppingCartUpdateQtyValue {
    public int ShopId;
    public int SalePageId;
    public int SaleProductSKUId;
    public int SalePageGroupSeq;
    public int Qty;
    /**
     * "PointsPay" for an item paid with points, otherwise empty.
     */
    public String OptionalTypeDef;
    public int OptionalTypeId;
}
