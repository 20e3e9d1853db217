/*
 * Carries one delivery period from the cart JSON into Android components. Gson fills the private
 * fields by their SerializedName keys and the getters read them. The Parcel constructor rebuilds a
 * copy from what writeToParcel wrote, field for field in the same order.
 */
package com.torlanix.data.model.shoppingcart.v4;

import android.os.Parcel;
import android.os.Parcelable;
import com.google.gson.annotations.SerializedName;

/**
 * A delivery period a regular-order cart item can be set to, e.g. every 7 days (type Day, value 7).
 */
public class DeliveryPeriodList implements Parcelable {

    /**
     * Primitive int: a missing PeriodValue key leaves 0, and that 0 is then parcelled as is.
     */
    @SerializedName("PeriodValue")
    private int periodValue;

    @SerializedName("PeriodTypeDef")
    private String periodTypeDef;

    @SerializedName("DisplayName")
    private String displayName;

    public DeliveryPeriodList() {
    }

    public int getPeriodValue() {
        return periodValue;
    }

    public String getPeriodTypeDef() {
        return periodTypeDef;
    }

    public String getDisplayName() {
        return displayName;
    }

    /**
     * Any change to this read order must be matched in writeToParcel, or the fields shift and take
     * each other's values.
     */
    protected DeliveryPeriodList(Parcel in) {
        periodValue = in.readInt();
        periodTypeDef = in.readString();
        displayName = in.readString();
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
        dest.writeInt(periodValue);
        dest.writeString(periodTypeDef);
        dest.writeString(displayName);
    }

    public static final Creator<DeliveryPeriodList> CREATOR = new Creator<DeliveryPeriodList>() {
        @Override
        public DeliveryPeriodList createFromParcel(Parcel source) {
            return new DeliveryPeriodList(source);
        }

        @Override
        public DeliveryPeriodList[] newArray(int size) {
            return new DeliveryPeriodList[size];
        }
    };
}
