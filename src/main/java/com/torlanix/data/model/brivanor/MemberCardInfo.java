/*
 * Describes one member card level, covering its id, name, level, image, upgrade and renew
 * conditions, expiry days and description, and carries it as a Parcelable. Fields without
 * SerializedName are matched by Gson to JSON keys spelled exactly as the field names.
 * writeToParcel and the Parcel constructor handle the ten values in the same order, and the two
 * condition lists are nested Parcelables restored through their own CREATORs.
 */
package com.torlanix.data.model.brivanor;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Nullable;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class MemberCardInfo implements Parcelable{
    public int Id;
    public String Name;
    public int Level;
    public String ImagePath;
    public ArrayList<MemberUpgradeCondition> UpgradeConditionList;
    public ArrayList<MemberRenewCondition> RenewConditionList;
    public int ExpireDay;
    public String Description;

    /**
     * Boxed Boolean, so a missing key stays null and is kept apart from false. writeValue and
     * readValue carry that null through a parcel.
     */
    @SerializedName("IsSpecificItemLevel")
    @Nullable
    public Boolean isSpecificItemLevel;

    @SerializedName("IsHiddenLevel")
    @Nullable
    public Boolean isHiddenLevel;

    public MemberCardInfo() {

    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.Id);
        dest.writeString(this.Name);
        dest.writeInt(this.Level);
        dest.writeString(this.ImagePath);
        // Each condition list is written element by element through the element type's own parcel
        // code.
        dest.writeTypedList(this.UpgradeConditionList);
        dest.writeTypedList(this.RenewConditionList);
        dest.writeInt(this.ExpireDay);
        dest.writeString(this.Description);
        dest.writeValue(isSpecificItemLevel);
        dest.writeValue(isHiddenLevel);
    }

    public MemberCardInfo(Parcel in) {
        this.Id = in.readInt();
        this.Name = in.readString();
        this.Level = in.readInt();
        this.ImagePath = in.readString();
        // createTypedArrayList builds a new list. If a null list was written, it returns null
        // here, so these lists can be null after a round trip.
        this.UpgradeConditionList = in.createTypedArrayList(MemberUpgradeCondition.CREATOR);
        this.RenewConditionList = in.createTypedArrayList(MemberRenewCondition.CREATOR);
        this.ExpireDay = in.readInt();
        this.Description = in.readString();
        isSpecificItemLevel = (Boolean) in.readValue(Boolean.class.getClassLoader());
        isHiddenLevel = (Boolean) in.readValue(Boolean.class.getClassLoader());
    }

    public static final Creator<MemberCardInfo> CREATOR = new Creator<MemberCardInfo>() {
        @Override
        public MemberCardInfo createFromParcel(Parcel source) {
            return new MemberCardInfo(source);
        }

        @Override
        public MemberCardInfo[] newArray(int size) {
            return new MemberCardInfo[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }
}
