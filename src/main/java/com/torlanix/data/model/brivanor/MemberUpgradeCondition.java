package com.torlanix.data.model.brivanor;

import android.os.Parcel;
import android.os.Parcelable;
import java.math.BigDecimal;

/**
 * One condition for reaching a member tier: its type (e.g. TradesSum, OneDayTradesSum), the amount, and
 * whether it upgrades tier by tier or directly.
 */
public class MemberUpgradeCondition implements Parcelable {

    public String Type;
    public BigDecimal Value;
    public String UpgradeType;

    public MemberUpgradeCondition() {
    }

    protected MemberUpgradeCondition(Parcel in) {
        this.Type = in.readString();
        this.Value = (BigDecimal) in.readValue(BigDecimal.class.getClassLoader());
        this.UpgradeType = in.readString();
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
        dest.writeString(this.Type);
        dest.writeValue(this.Value);
        dest.writeString(this.UpgradeType);
    }

    public static final Creator<MemberUpgradeCondition> CREATOR = new Creator<MemberUpgradeCondition>() {
        @Override
        public MemberUpgradeCondition createFromParcel(Parcel source) {
            return new MemberUpgradeCondition(source);
        }

        @Override
        public MemberUpgradeCondition[] newArray(int size) {
            return new MemberUpgradeCondition[size];
        }
    };
}
