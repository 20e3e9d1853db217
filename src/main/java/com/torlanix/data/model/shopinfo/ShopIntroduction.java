/*
 * Holds the shop introduction answer and passes it between Android components as a Parcelable,
 * with the nested entity parcelled inside it.
 */
package com.torlanix.data.model.shopinfo;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * The shop's introduction (webapi/Shop/GetShopintroductionV2): the shop entity the home tabs read.
 */
public class ShopIntroduction implements Parcelable {

    public String ReturnCode;

    public String Message;

    public ShopIntroduceEntity ShopIntroduceEntity;

    public ShopIntroduction() {
    }

    /**
     * Reads return code, message and entity in the same order writeToParcel writes them; the two
     * must change together.
     */
    protected ShopIntroduction(Parcel in) {
        ReturnCode = in.readString();
        Message = in.readString();
        // The nested entity is read with its own class's loader, and the class is named in full
        // because this field shares its simple name; a null entity written by writeParcelable
        // comes back as null.
        ShopIntroduceEntity = in.readParcelable(com.torlanix.data.model.shopinfo.ShopIntroduceEntity.class.getClassLoader());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(ReturnCode);
        dest.writeString(Message);
        dest.writeParcelable(ShopIntroduceEntity, flags);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<ShopIntroduction> CREATOR = new Creator<ShopIntroduction>() {
        @Override
        public ShopIntroduction createFromParcel(Parcel in) {
            return new ShopIntroduction(in);
        }

        @Override
        public ShopIntroduction[] newArray(int size) {
            return new ShopIntroduction[size];
        }
    };
}
