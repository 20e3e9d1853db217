package com.torlanix.data.model.salepage;

import java.math.BigDecimal;

/**
 * One SKU (spec combination) of a sale page: its ids, the property text, whether it is shown, its prices and
 * how many can be bought at once.
 */
public class SKUPropertySet {

    public int GoodsSKUId;
    public int SaleProductSKUId;
    public String PropertySet;
    public String PropertyNameSet;
    public boolean IsShow;
    public int OnceQty;
    public int CartonQty;
    public int SellingQty;
    public int StockQty;
    public BigDecimal Price;
    public BigDecimal SuggestPrice;
}
