/*
 * Carries the shop's introduction entity between Android components as a Parcelable, writing and
 * reading its four fields in one fixed order.
 */
package com.torlanix.data.model.shopinfo;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * The shop as its introduction describes it: its name, its all-products category, its online
 * CRM code and the store announcement the notification inbox shows.
 */
public class ShopIntroduceEntity implements Parcelable {

    public String ShopName;

    public int CategoryId;

    public String OnlineCRMCode;

    public String Announcement;

    public ShopIntroduceEntity() {
    }

    /**
     * Must read in exactly the order writeToParcel writes: ShopName, CategoryId, OnlineCRMCode,
     * Announcement; adding or swapping a field on one side only would shift every value after it.
     */
    protected ShopIntroduceEntity(Parcel in) {
        ShopName = in.readString();
        CategoryId = in.readInt();
        OnlineCRMCode = in.readString();
        Announcement = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(ShopName);
        dest.writeInt(CategoryId);
        dest.writeString(OnlineCRMCode);
        dest.writeString(Announcement);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Android uses this CREATOR to rebuild instances and arrays when unparcelling.
     */
    public static final Creator<ShopIntroduceEntity> CREATOR = new Creator<ShopIntroduceEntity>() {
        @Override
        public ShopIntroduceEntity createFromParcel(Parcel in) {
            return new ShopIntroduceEntity(in);
        }

        @Override
        public ShopIntroduceEntity[] newArray(int size) {
            return new ShopIntroduceEntity[size];
        }
    };
}
