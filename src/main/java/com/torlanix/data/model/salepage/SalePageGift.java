package com.torlanix.data.model.salepage;

/**
 * A gift that comes with a sale page.
 */
public class SalePageGift {

    public int SalePageId;
    public String Title;
    public String PicUrl;
    public int SellingQty;
}
