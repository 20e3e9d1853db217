package com.torlanix.data.model.brivanor;

import android.os.Parcel;
import android.os.Parcelable;
import java.math.BigDecimal;

/**
 * One condition for keeping a member tier: its type (e.g. TradesSum, OneDayTradesSum) and the amount.
 */
public class MemberRenewCondition implements Parcelable {

    public String Type;
    public BigDecimal Value;

    public MemberRenewCondition() {
    }

    protected MemberRenewCondition(Parcel in) {
        this.Type = in.readString();
        this.Value = (BigDecimal) in.readValue(BigDecimal.class.getClassLoader());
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
    }

    public static final Creator<MemberRenewCondition> CREATOR = new Creator<MemberRenewCondition>() {
        @Override
        public MemberRenewCondition createFromParcel(Parcel source) {
            return new MemberRenewCondition(source);
        }

        @Override
        public MemberRenewCondition[] newArray(int size) {
            return new MemberRenewCondition[size];
        }
    };
}
