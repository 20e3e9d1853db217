/*
 * Holds one CyteRo usage entry, filled from JSON and passed between Android components as a
 * Parcelable. writeToParcel and the Parcel constructor handle the same thirteen fields in the same
 * order, and CREATOR sends incoming parcels to that constructor.
 */
package com.torlanix.data.model.cytero;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Nullable;

import com.google.gson.annotations.SerializedName;
import com.torlanix.data.model.gson.TorlanixDate;

public class CyteRoUsingListData implements Parcelable {

    public long CyteRoId;

    public String CyteRoName;

    public TorlanixDate UsingDateTime;

    public String UsingSource;

    public String UsingChannelType;

    public boolean IsUsing;

    public TorlanixDate UsingEndDateTime;

    public long CyteRoSlaveId;

    @Nullable
    public String DiscountTypeDef;

    public boolean IsExchangeLocation;

    /**
     * Boxed and written with writeValue, so an absent location id stays null through a parcel
     * round trip instead of turning into 0.
     */
    @Nullable
    public Integer ExchangeLocationId;

    public String CyteRoTypeDef;

    /**
     * Bound to the JSON key VerificationCodeVisible, while the Java field name carries the is
     * prefix.
     */
    @SerializedName("VerificationCodeVisible")
    public boolean isVerificationCodeVisible;

    public CyteRoUsingListData() {
    }

    /**
     * Must read fields in the same order writeToParcel writes them. Each boolean comes back from a
     * single byte, where any nonzero value means true.
     */
    public CyteRoUsingListData(Parcel in) {
        this.CyteRoId = in.readLong();
        this.CyteRoName = in.readString();
        this.UsingDateTime = in.readParcelable(TorlanixDate.class.getClassLoader());
        this.UsingSource = in.readString();
        this.UsingChannelType = in.readString();
        this.IsUsing = in.readByte() != 0;
        this.UsingEndDateTime = in.readParcelable(TorlanixDate.class.getClassLoader());
        this.CyteRoSlaveId = in.readLong();
        this.DiscountTypeDef = in.readString();
        this.IsExchangeLocation = in.readByte() != 0;
        this.ExchangeLocationId = (Integer) in.readValue(Integer.class.getClassLoader());
        this.CyteRoTypeDef = in.readString();
        this.isVerificationCodeVisible = in.readByte() != 0;
    }

    /**
     * Adding a field means adding the matching read at the same position in the Parcel
     * constructor.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(this.CyteRoId);
        dest.writeString(this.CyteRoName);
        dest.writeParcelable(this.UsingDateTime, flags);
        dest.writeString(this.UsingSource);
        dest.writeString(this.UsingChannelType);
        dest.writeByte(this.IsUsing ? (byte) 1 : (byte) 0);
        dest.writeParcelable(this.UsingEndDateTime, flags);
        dest.writeLong(this.CyteRoSlaveId);
        dest.writeString(this.DiscountTypeDef);
        dest.writeByte(this.IsExchangeLocation ? (byte) 1 : (byte) 0);
        dest.writeValue(this.ExchangeLocationId);
        dest.writeString(this.CyteRoTypeDef);
        dest.writeByte(this.isVerificationCodeVisible ? (byte) 1 : (byte) 0);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * createFromParcel hands the parcel to the Parcel constructor, while newArray only allocates
     * an empty typed array of the requested size.
     */
    public static final Creator<CyteRoUsingListData> CREATOR = new Creator<CyteRoUsingListData>() {
        @Override
        public CyteRoUsingListData createFromParcel(Parcel source) {
            return new CyteRoUsingListData(source);
        }

        @Override
        public CyteRoUsingListData[] newArray(int size) {
            return new CyteRoUsingListData[size];
        }
    };
}
