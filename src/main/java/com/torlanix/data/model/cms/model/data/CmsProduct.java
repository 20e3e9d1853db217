/*
 * An immutable product card, filled in through the nested Builder and read through getters only.
 * Builder setters return the builder for chaining, and build hands it to the private constructor,
 * which copies every field. Setters that take boxed ids, flags and times turn null into 0 or
 * false. Prices, sellingQty and string fields keep null, so readers must check them for null.
 */
package com.torlanix.data.model.cms.model.data;

import java.math.BigDecimal;
import java.util.List;

/**
 * One product card of a CMS product module (ProductA, ProductB, BuyAgainProductA), built from
 * the sale page data of the module. Boxed fields stay null when the data left them out.
 */
public class CmsProduct {

    private int salePageId;
    private String imgUrl;
    /**
     * Both prices are stored exactly as given and may be null. Nothing here checks that price and
     * suggestPrice are related.
     */
    private BigDecimal price;
    private BigDecimal suggestPrice;
    private String title;
    /**
     * Kept boxed and never given a default, so null means the quantity was not given. This differs
     * from salePageId, where null becomes 0.
     */
    private Integer sellingQty;
    private boolean isSoldOut;
    /**
     * The list reference is stored as passed, so later changes to that list show through
     * getPictureList.
     */
    private List<String> pictureList;
    private boolean isApiDataBack;
    private String statusDef;
    private String salePageCode;
    private long sellingStartDateTime;
    private String soldOutActionType;
    private String moduleKey;

    /**
     * Private, so a card can only come from Builder.build. After construction its fields never
     * change.
     */
    private CmsProduct(Builder builder) {
        salePageId = builder.salePageId;
        imgUrl = builder.imgUrl;
        price = builder.price;
        suggestPrice = builder.suggestPrice;
        title = builder.title;
        sellingQty = builder.sellingQty;
        isSoldOut = builder.isSoldOut;
        pictureList = builder.pictureList;
        isApiDataBack = builder.isApiDataBack;
        statusDef = builder.statusDef;
        salePageCode = builder.salePageCode;
        sellingStartDateTime = builder.sellingStartDateTime;
        soldOutActionType = builder.soldOutActionType;
        moduleKey = builder.moduleKey;
    }

    public int getSalePageId() {
        return salePageId;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public BigDecimal getPrice() {
        return price;
    }

    public BigDecimal getSuggestPrice() {
        return suggestPrice;
    }

    public String getTitle() {
        return title;
    }

    public Integer getSellingQty() {
        return sellingQty;
    }

    public boolean isSoldOut() {
        return isSoldOut;
    }

    public List<String> getPictureList() {
        return pictureList;
    }

    /**
     * True once the card holds data from the API rather than a placeholder.
     */
    public boolean isApiDataBack() {
        return isApiDataBack;
    }

    public String getStatusDef() {
        return statusDef;
    }

    public String getSalePageCode() {
        return salePageCode;
    }

    /**
     * Milliseconds since the epoch; 0 when the data had none.
     */
    public long getSellingStartDateTime() {
        return sellingStartDateTime;
    }

    public String getSoldOutActionType() {
        return soldOutActionType;
    }

    public String getModuleKey() {
        return moduleKey;
    }

    /**
     * Unset fields keep the Java defaults: isApiDataBack false, sellingStartDateTime 0, salePageId
     * 0, and objects null.
     */
    public static final class Builder {
        private int salePageId;
        private String imgUrl;
        private BigDecimal price;
        private BigDecimal suggestPrice;
        private String title;
        private Integer sellingQty;
        private boolean isSoldOut;
        private List<String> pictureList;
        private boolean isApiDataBack;
        private String statusDef;
        private String salePageCode;
        private long sellingStartDateTime;
        private String soldOutActionType;
        private String moduleKey;

        public Builder() {
        }

        /**
         * A null id is kept as 0.
         */
        public Builder salePageId(Integer salePageId) {
            this.salePageId = salePageId == null ? 0 : salePageId;
            return this;
        }

        public Builder imgUrl(String imgUrl) {
            this.imgUrl = imgUrl;
            return this;
        }

        public Builder price(BigDecimal price) {
            this.price = price;
            return this;
        }

        public Builder suggestPrice(BigDecimal suggestPrice) {
            this.suggestPrice = suggestPrice;
            return this;
        }

        public Builder title(String title) {
            this.title = title;
            return this;
        }

        public Builder sellingQty(Integer sellingQty) {
            this.sellingQty = sellingQty;
            return this;
        }

        /**
         * A null flag is kept as false.
         */
        public Builder isSoldOut(Boolean isSoldOut) {
            this.isSoldOut = isSoldOut != null && isSoldOut;
            return this;
        }

        public Builder pictureList(List<String> pictureList) {
            this.pictureList = pictureList;
            return this;
        }

        /**
         * Unlike the other flag setters, this one takes a primitive, so there is no null case. If
         * it is never called, the card reads as a placeholder.
         */
        public Builder isApiDataBack(boolean isApiDataBack) {
            this.isApiDataBack = isApiDataBack;
            return this;
        }

        public Builder statusDef(String statusDef) {
            this.statusDef = statusDef;
            return this;
        }

        /**
         * The setter name is spelled salepageCode, in a different case from the field and from
         * getSalePageCode. Callers must use this spelling.
         */
        public Builder salepageCode(String salePageCode) {
            this.salePageCode = salePageCode;
            return this;
        }

        /**
         * A null time is kept as 0.
         */
        public Builder sellingStartDateTime(Long sellingStartDateTime) {
            // The null check comes before unboxing, so a missing time gives 0L rather than
            // throwing. For example, 1500L is kept as 1500.
            this.sellingStartDateTime = sellingStartDateTime == null ? 0L : sellingStartDateTime;
            return this;
        }

        public Builder soldOutActionType(String soldOutActionType) {
            this.soldOutActionType = soldOutActionType;
            return this;
        }

        public Builder moduleKey(String moduleKey) {
            this.moduleKey = moduleKey;
            return this;
        }

        /**
         * Each call makes a new card from the builder's current values. The builder can be changed
         * and reused afterwards.
         */
        public CmsProduct build() {
            return new CmsProduct(this);
        }
    }
}
