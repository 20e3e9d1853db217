/*
 * Carries the member's order counts by shipping state between Android components as a Parcelable.
 * Three int counts and one flag are written and read back in a fixed order.
 */
package com.torlanix.data.model.brivanor;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * The member's order counts by shipping state.
 */
public class ShippingStatusData implements Parcelable {

    public int WaitingToShippingCount;
    public int ShippingArrivedCount;
    public int ShippingFinishCount;
    public boolean HasPartialShippingFinish;

    public ShippingStatusData() {
    }

    protected ShippingStatusData(Parcel in) {
        this.WaitingToShippingCount = in.readInt();
        this.ShippingArrivedCount = in.readInt();
        this.ShippingFinishCount = in.readInt();
        // The flag travels as a byte. True is written as 1 and reads back as true because 1 != 0,
        // and false is written and read as 0.
        this.HasPartialShippingFinish = in.readByte() != 0;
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
        dest.writeInt(this.WaitingToShippingCount);
        dest.writeInt(this.ShippingArrivedCount);
        dest.writeInt(this.ShippingFinishCount);
        dest.writeByte(this.HasPartialShippingFinish ? (byte) 1 : (byte) 0);
    }

    /**
     * Parcel looks up this field by the name CREATOR to rebuild an instance.
     */
    public static final Creator<ShippingStatusData> CREATOR = new Creator<ShippingStatusData>() {
        @Override
        public ShippingStatusData createFromParcel(Parcel source) {
            return new ShippingStatusData(source);
        }

        @Override
        public ShippingStatusData[] newArray(int size) {
            return new ShippingStatusData[size];
        }
    };
}
