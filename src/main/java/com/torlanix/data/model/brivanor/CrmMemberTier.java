/*
 * Carries the member's CRM tier between Android components as a Parcelable. The Parcel constructor
 * and writeToParcel must handle the same seven fields in the same order, and CREATOR rebuilds an
 * instance from a Parcel. DailySummary is nested inside and travels the same way as a Parcelable
 * field.
 */
package com.torlanix.data.model.brivanor;

import android.os.Parcel;
import android.os.Parcelable;

import java.math.BigDecimal;
import com.torlanix.data.model.gson.TorlanixDate;

/**
 * The member's tier in the shop's CRM: card id, name, level and image, when the tier ends, and the
 * trade sum counted towards the next tier.
 */
public class CrmMemberTier implements Parcelable {

    /**
     * The int fields stay 0 and the object fields stay null until something sets them.
     */
    public int MemberCardId;
    public String MemberCardName;
    public int MemberCardLevel;
    public String MemberCardImagePath;
    public TorlanixDate EndDateTime;
    public TorlanixDate TradesSumEndDateTime;
    public DailySummary DailySummary;

    public CrmMemberTier() {
    }

    protected CrmMemberTier(Parcel in) {
        this.MemberCardId = in.readInt();
        this.MemberCardName = in.readString();
        this.MemberCardLevel = in.readInt();
        this.MemberCardImagePath = in.readString();
        // Each nested Parcelable is read with its own class's loader, and a null written by
        // writeParcelable comes back here as null.
        this.EndDateTime = in.readParcelable(TorlanixDate.class.getClassLoader());
        this.TradesSumEndDateTime = in.readParcelable(TorlanixDate.class.getClassLoader());
        this.DailySummary = in.readParcelable(DailySummary.class.getClassLoader());
    }

    /**
     * Returns 0 because no field holds a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes the fields in the order the Parcel constructor reads them.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.MemberCardId);
        dest.writeString(this.MemberCardName);
        dest.writeInt(this.MemberCardLevel);
        dest.writeString(this.MemberCardImagePath);
        dest.writeParcelable(this.EndDateTime, flags);
        dest.writeParcelable(this.TradesSumEndDateTime, flags);
        dest.writeParcelable(this.DailySummary, flags);
    }

    /**
     * Parcel finds this static field by its name, CREATOR, and createFromParcel passes the Parcel
     * to the protected constructor.
     */
    public static final Creator<CrmMemberTier> CREATOR = new Creator<CrmMemberTier>() {
        @Override
        public CrmMemberTier createFromParcel(Parcel source) {
            return new CrmMemberTier(source);
        }

        @Override
        public CrmMemberTier[] newArray(int size) {
            return new CrmMemberTier[size];
        }
    };

    /**
     * The trade sum counted so far and when it was last updated (display text).
     */
    public static class DailySummary implements Parcelable {

        /**
         * Starts at zero, so a DailySummary made with the no-argument constructor holds a sum
         * rather than null.
         */
        public BigDecimal TradesSum = BigDecimal.ZERO;
        public String UpdatedDate;

        public DailySummary() {
        }

        protected DailySummary(Parcel in) {
            // BigDecimal is not Parcelable, so it goes through writeValue and readValue as a
            // Serializable and is cast back here. A null TradesSum comes back as null, not zero.
            this.TradesSum = (BigDecimal) in.readValue(BigDecimal.class.getClassLoader());
            this.UpdatedDate = in.readString();
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeValue(this.TradesSum);
            dest.writeString(this.UpdatedDate);
        }

        public static final Creator<DailySummary> CREATOR = new Creator<DailySummary>() {
            @Override
            public DailySummary createFromParcel(Parcel source) {
                return new DailySummary(source);
            }

            @Override
            public DailySummary[] newArray(int size) {
                return new DailySummary[size];
            }
        };
    }
}
