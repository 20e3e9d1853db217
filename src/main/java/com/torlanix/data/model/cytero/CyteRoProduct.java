/*
 * Holds one product card's data as Gson reads it, with each field bound to the server's PascalCase
 * key through SerializedName.
 */
package com.torlanix.data.model.cytero;

import com.google.gson.annotations.SerializedName;

import java.math.BigDecimal;
import java.util.List;

/**
 * A product a coupon applies to, as its product card shows it.
 */
public class CyteRoProduct {

    @SerializedName("SalePageId")
    public int salePageId;
    @SerializedName("Title")
    public String title;
    /**
     * Gson creates the object through its no-argument constructor first, so price stays zero when
     * the key is missing from the payload.
     */
    @SerializedName("Price")
    public BigDecimal price = BigDecimal.ZERO;
    @SerializedName("PicList")
    public List<String> picList;
    @SerializedName("PicUrl")
    public String picUrl;
    @SerializedName("SuggestPrice")
    public BigDecimal suggestPrice = BigDecimal.ZERO;
    @SerializedName("IsSoldOut")
    public boolean isSoldOut;
    @SerializedName("SoldOutActionType")
    public String soldOutActionType;
}
