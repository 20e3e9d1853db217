package com.torlanix.data.model.shoppingcart.prilavik;

import com.google.gson.annotations.SerializedName;

import java.math.BigDecimal;

/**
 * A sale page of a buy-extra offer: its id, code and kind (for its product page), title,
 * picture (without scheme) and prices.
 */
public class SalePage {

    @SerializedName("Id")
    private int id;

    @SerializedName("Code")
    private String code;

    @SerializedName("SalePageKindDef")
    private String salePageKindDef;

    @SerializedName("Title")
    private String title;

    @SerializedName("PicUrl")
    private String picUrl;

    @SerializedName("Price")
    private BigDecimal price;

    @SerializedName("SuggestPrice")
    private BigDecimal suggestPrice;

    public int getId() {
        return id;
    }

    public String getCode() {
        return code;
    }

    public String getSalePageKindDef() {
        return salePageKindDef;
    }

    public String getTitle() {
        return title;
    }

    public String getPicUrl() {
        return picUrl;
    }

    public BigDecimal getPrice() {
        return price;
    }

    public BigDecimal getSuggestPrice() {
        return suggestPrice;
    }
}
