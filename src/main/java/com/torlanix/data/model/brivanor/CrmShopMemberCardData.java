package com.torlanix.data.model.brivanor;

import android.os.Parcel;
import android.os.Parcelable;
import java.util.ArrayList;

/**
 * The shop's member cards (tiers), lowest first.
 */
public class CrmShopMemberCardData implements Parcelable {

    public ArrayList<MemberCardInfo> MemberCardList;

    /** The shop's card setting; its Description tells whether the level screen links to a description. */
    public MemberCardInfo MemberCardSetting;

    public CrmShopMemberCardData() {
    }

    protected CrmShopMemberCardData(Parcel in) {
        this.MemberCardList = in.createTypedArrayList(MemberCardInfo.CREATOR);
        this.MemberCardSetting = in.readParcelable(MemberCardInfo.class.getClassLoader());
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
        dest.writeTypedList(this.MemberCardList);
        dest.writeParcelable(this.MemberCardSetting, flags);
    }

    public static final Creator<CrmShopMemberCardData> CREATOR = new Creator<CrmShopMemberCardData>() {
        @Override
        public CrmShopMemberCardData createFromParcel(Parcel source) {
            return new CrmShopMemberCardData(source);
        }

        @Override
        public CrmShopMemberCardData[] newArray(int size) {
            return new CrmShopMemberCardData[size];
        }
    };
}
