/*
 * Carries one promotion of a cart item from the cart JSON, filled by Gson through the
 * SerializedName keys, and can be passed between Android components as a Parcelable. The Parcel
 * constructor reads the fields back in exactly the order writeToParcel writes them: an int, four
 * strings, two flag bytes and a nullable Boolean value.
 */
package com.torlanix.data.model.shoppingcart.v4;

import android.os.Parcel;
import android.os.Parcelable;
import com.google.gson.annotations.SerializedName;

/**
 * A promotion a cart item joins: its id and title, its condition and discount types, how it is worked out,
 * and whether the item meets its condition.
 */
public class SalePagePromotionList implements Parcelable {

    /**
     * Primitive int, unlike the Long ids of PromotionList and ReachQtyPromotionList, so an absent
     * PromotionId gives 0 instead of null.
     */
    @SerializedName("PromotionId")
    private int promotionId;

    @SerializedName("Title")
    private String title;

    @SerializedName("PromotionConditionTypeDef")
    private String promotionConditionTypeDef;

    @SerializedName("PromotionConditionDiscountTypeDef")
    private String promotionConditionDiscountTypeDef;

    @SerializedName("CalculateTypeDef")
    private String calculateTypeDef;

    /**
     * Primitive flags: an absent key leaves false, which cannot be told apart from a false that
     * was sent.
     */
    @SerializedName("IsConditionMatched")
    private boolean isConditionMatched;

    @SerializedName("IsPromotionEngine")
    private boolean isPromotionEngine;

    /**
     * Boxed Boolean with three states: true, false, and null when EnabledDetailRedirect is absent.
     */
    @SerializedName("EnabledDetailRedirect")
    private Boolean enabledDetailRedirect;

    public SalePagePromotionList() {
    }

    public int getPromotionId() {
        return promotionId;
    }

    public String getTitle() {
        return title;
    }

    public String getPromotionConditionTypeDef() {
        return promotionConditionTypeDef;
    }

    public String getPromotionConditionDiscountTypeDef() {
        return promotionConditionDiscountTypeDef;
    }

    public String getCalculateTypeDef() {
        return calculateTypeDef;
    }

    public boolean getIsConditionMatched() {
        return isConditionMatched;
    }

    public boolean isPromotionEngine() {
        return isPromotionEngine;
    }

    public Boolean getEnabledDetailRedirect() {
        return enabledDetailRedirect;
    }

    protected SalePagePromotionList(Parcel in) {
        promotionId = in.readInt();
        title = in.readString();
        promotionConditionTypeDef = in.readString();
        promotionConditionDiscountTypeDef = in.readString();
        calculateTypeDef = in.readString();
        // Each flag travels as one byte, 1 for true and 0 for false; on reading, any non-zero byte
        // counts as true.
        isConditionMatched = in.readByte() != 0;
        isPromotionEngine = in.readByte() != 0;
        // readValue keeps the null of enabledDetailRedirect, which a byte could not hold; it must
        // stay the last read to match the writeValue that comes last in writeToParcel.
        enabledDetailRedirect = (Boolean) in.readValue(Boolean.class.getClassLoader());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes the fields in the order the Parcel constructor reads them.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(promotionId);
        dest.writeString(title);
        dest.writeString(promotionConditionTypeDef);
        dest.writeString(promotionConditionDiscountTypeDef);
        dest.writeString(calculateTypeDef);
        dest.writeByte(isConditionMatched ? (byte) 1 : (byte) 0);
        dest.writeByte(isPromotionEngine ? (byte) 1 : (byte) 0);
        dest.writeValue(enabledDetailRedirect);
    }

    public static final Creator<SalePagePromotionList> CREATOR = new Creator<SalePagePromotionList>() {
        @Override
        public SalePagePromotionList createFromParcel(Parcel source) {
            return new SalePagePromotionList(source);
        }

        @Override
        public SalePagePromotionList[] newArray(int size) {
            return new SalePagePromotionList[size];
        }
    };
}
