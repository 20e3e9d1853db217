/*
 * Carries one gift of a cart item from the cart JSON, filled by Gson, into an object Android can
 * pass between components as a Parcelable. The Parcel constructor and writeToParcel mirror each
 * other field for field.
 */
package com.torlanix.data.model.shoppingcart.v4;

import android.os.Parcel;
import android.os.Parcelable;
import com.google.gson.annotations.SerializedName;

/**
 * A gift that comes with a cart item.
 */
public class SalePageGiftList implements Parcelable {

    /**
     * Primitive int: an absent SalePageId parses and parcels as 0.
     */
    @SerializedName("SalePageId")
    private int salePageId;

    @SerializedName("Title")
    private String title;

    @SerializedName("PicUrl")
    private String picUrl;

    /**
     * Boxed Integer, so it stays null when SellingQty is absent, unlike salePageId, which falls
     * back to 0.
     */
    @SerializedName("SellingQty")
    private Integer sellingQty;

    public SalePageGiftList() {
    }

    public int getSalePageId() {
        return salePageId;
    }

    public String getTitle() {
        return title;
    }

    public String getPicUrl() {
        return picUrl;
    }

    public Integer getSellingQty() {
        return sellingQty;
    }

    protected SalePageGiftList(Parcel in) {
        salePageId = in.readInt();
        title = in.readString();
        picUrl = in.readString();
        // readValue pairs with writeValue, which writes a type tag before the value, so a null
        // sellingQty comes back as null rather than 0.
        sellingQty = (Integer) in.readValue(Integer.class.getClassLoader());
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
        dest.writeInt(salePageId);
        dest.writeString(title);
        dest.writeString(picUrl);
        dest.writeValue(sellingQty);
    }

    public static final Creator<SalePageGiftList> CREATOR = new Creator<SalePageGiftList>() {
        @Override
        public SalePageGiftList createFromParcel(Parcel source) {
            return new SalePageGiftList(source);
        }

        @Override
        public SalePageGiftList[] newArray(int size) {
            return new SalePageGiftList[size];
        }
    };
}
