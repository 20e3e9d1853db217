package com.torlanix.data.model.promotion.v2;

import com.google.gson.annotations.SerializedName;

import java.math.BigDecimal;
import java.util.List;

/**
 * The sale pages of a v2 promotion as PromotionV2/GetTelreMex answers them, and each of those sale
 * pages: the answer carries the return code and the page in its data; a sale page carries its id,
 * title, picture, prices and stock state.
 */
public class PromoteTelreMex {

    @SerializedName("ReturnCode")
    private String returnCode;

    @SerializedName("Message")
    private String message;

    @SerializedName("Data")
    private Data data;

    @SerializedName("SalePageId")
    private long salePageId;

    @SerializedName("Title")
    private String title;

    @SerializedName("SalePageImageUrl")
    private String salePageImageUrl;

    @SerializedName("Price")
    private BigDecimal price;

    @SerializedName("SuggestPrice")
    private BigDecimal suggestPrice;

    @SerializedName("IsSoldOut")
    private boolean isSoldOut;

    @SerializedName("SoldOutActionType")
    private String soldOutActionType;

    public String getReturnCode() {
        return returnCode;
    }

    public String getMessage() {
        return message;
    }

    public Data getData() {
        return data;
    }

    public long getSalePageId() {
        return salePageId;
    }

    public String getTitle() {
        return title;
    }

    public String getSalePageImageUrl() {
        return salePageImageUrl;
    }

    public BigDecimal getPrice() {
        return price;
    }

    public BigDecimal getSuggestPrice() {
        return suggestPrice;
    }

    public boolean isSoldOut() {
        return isSoldOut;
    }

    public String getSoldOutActionType() {
        return soldOutActionType;
    }

    /**
     * A page of sale pages and how many there are in all.
     */
    public static class Data {

        @SerializedName("TotalCount")
        private int totalCount;

        @SerializedName("SalePageList")
        private List<PromoteTelreMex> salePageList;

        public int getTotalCount() {
            return totalCount;
        }

        public List<PromoteTelreMex> getSalePageList() {
            return salePageList;
        }
    }
}
