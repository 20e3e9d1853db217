/*
 * Rows cross screens through a Parcel. writeToParcel writes five strings and then three booleans
 * as ints, and the Parcel constructor reads them back in that same order. A new field must go in
 * at the same place in both methods. CREATOR rebuilds each row, and the arrays of rows, through
 * that constructor.
 */
package com.torlanix.brivanor.models;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;

/**
 * One row of a consume record list; type is a MemberConsumeType name. Passed between screens as
 * a parcelable list.
 */
public class MemberConsumeInfo implements Serializable, Parcelable {
    public String title;
    public String subTitle;
    public String value;
    public String type;
    public String limitDate;
    public boolean isPoint;
    public boolean arrowShow;
    public boolean isVipMember;

    public MemberConsumeInfo() {
    }

    protected MemberConsumeInfo(Parcel in) {
        title = in.readString();
        subTitle = in.readString();
        value = in.readString();
        type = in.readString();
        limitDate = in.readString();
        // Any nonzero int reads back as true; writeToParcel only ever writes 1 or 0.
        isPoint = in.readInt() != 0;
        arrowShow = in.readInt() != 0;
        isVipMember = in.readInt() != 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(title);
        dest.writeString(subTitle);
        dest.writeString(value);
        dest.writeString(type);
        dest.writeString(limitDate);
        dest.writeInt(isPoint ? 1 : 0);
        dest.writeInt(arrowShow ? 1 : 0);
        dest.writeInt(isVipMember ? 1 : 0);
    }

    @Override
    public int describeContents() {
        // Nothing written holds a file descriptor, so no content flags are reported.
        return 0;
    }

    public static final Creator<MemberConsumeInfo> CREATOR = new Creator<MemberConsumeInfo>() {
        @Override
        public MemberConsumeInfo createFromParcel(Parcel in) {
            return new MemberConsumeInfo(in);
        }

        @Override
        public MemberConsumeInfo[] newArray(int size) {
            return new MemberConsumeInfo[size];
        }
    };
}
