/*
 * Holds one CyteRo record, filled from JSON by Gson and passed between Android components as a
 * Parcelable. A Parcel has no field names, so the Parcel constructor and writeToParcel must visit
 * every field in the same order, using matching read and write calls. CREATOR sends incoming
 * parcels to that constructor. Most getters are IECoupon overrides that return a field directly;
 * getUseRules and getCyteRoMaxDiscountLimit replace a null with an empty list or zero.
 */
package com.torlanix.data.model.cytero;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.gson.annotations.SerializedName;
import com.torlanix.data.model.gson.TorlanixDate;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class CyteRoDetail implements Parcelable, IECoupon {

    /**
     * Android calls createFromParcel to rebuild an instance from data written by writeToParcel. It
     * calls newArray when it needs a typed array of the given size.
     */
    public static final Creator<CyteRoDetail> CREATOR = new Creator<CyteRoDetail>() {
        @Override
        public CyteRoDetail createFromParcel(Parcel in) {
            return new CyteRoDetail(in);
        }

        @Override
        public CyteRoDetail[] newArray(int size) {
            return new CyteRoDetail[size];
        }
    };

    public String Code;

    public String ImgUrl;

    public String TotalGiftLimit;

    public int QtyLimit;

    /**
     * Starts at zero, so an object built through the no-arg constructor keeps zero when the JSON
     * lacks this key. The Parcel constructor overwrites it and can set it to null.
     */
    public BigDecimal DiscountPrice = BigDecimal.ZERO;

    public String TypeDef;
    
    public TorlanixDate StartDateTime;

    public TorlanixDate EndDateTime;

    public TorlanixDate UsingEndDateTime;

    public TorlanixDate UsingStartDateTime;

    public int TotalQty;

    public long Id;

    /**
     * 活動名稱
     */
    public String Name;

    /**
     * 活動描述
     */
    public String Description;

    /**
     * 活動使用方式說明
     */
    public String CyteroWording;

    public int ShopId;

    public String ShopName;

    public boolean IsSingleCode;

    public int CouponTotalCount;

    public String TakeEndTimeWarningText;

    /**
     * Has the same zero default as DiscountPrice, and getCyteRoMaxDiscountLimit also maps a null
     * back to zero.
     */
    public BigDecimal CyteRoMaxDiscountLimit = BigDecimal.ZERO;

    public BigDecimal CyteRoUsingMinPrice = BigDecimal.ZERO;

    public boolean HasCyteRoUsingMinPrice;

    public boolean IsOnline;

    public boolean IsOffline;

    public String DiscountTypeDef;

    public double DiscountPercent;

    public String TicketDisplayText;

    public long SlaveId;

    public int SalePageId;

    public double ExchangePointCost;

    public String CustomInfo;

    public String CrmShopMemberCardName;

    public int UseAfterDay;

    public int UseDurationDay;

    public String UseDurationType;

    /**
     * May be null when filled from JSON. The Parcel constructor always assigns a fresh list, so
     * after unparceling it is never null.
     */
    @Nullable
    public List<Integer> ExchangeLocationIdList;

    /**
     * 是否指定兌換地點<br/>
     * false 可在所有分店使用<br/>
     * true 可在指定分店使用
     */
    public boolean IsExchangeLocation;

    /**
     * 優惠券驗證類別
     */
    @SerializedName("CyteRoVerificationTypeDef")
    public String cyteRoVerificationTypeDef;

    /**
     * Boxed so that a missing value stays null instead of becoming 0. Both parcel methods use
     * writeValue and readValue, which carry the null through.
     */
    @SerializedName("PieceThreshold")
    public Integer pieceThreshold;

    @SerializedName("PieceThresholdBalance")
    public Integer pieceThresholdBalance;

    @SerializedName("IsApplicableForSomeProducts")
    public boolean isApplicableForSomeProducts;

    @SerializedName("ShippingProfileTypeDefDesc")
    public String shippingProfileTypeDefDesc;

    /**
     * Defaults to an immutable empty list. A JSON null or a null read from the parcel replaces it,
     * which is why getUseRules checks for null.
     */
    @SerializedName("UseRules")
    public List<String> useRules = Collections.emptyList();

    /**
     * 使用者是否持有該會員等級
     */
    public boolean HasMemberTierLevel;

    /**
     * 目前登入的會員是否符合優惠券使用狀態
     */
    public boolean IsMatchMemberTierCondition;

    /**
     * 優惠券的會員等級
     */
    public List<MemberTierLevel> MemberTierLevel;

    /**
     * Leaves every field at its initializer or Java default, ready to be filled from JSON.
     */
    public CyteRoDetail() {
    }

    /**
     * Reads fields in exactly the order writeToParcel writes them. A Parcel is a flat byte stream,
     * so one skipped or reordered read shifts every later value into the wrong field.
     */
    public CyteRoDetail(Parcel in) {
        this.Code = in.readString();
        this.ImgUrl = in.readString();
        this.TotalGiftLimit = in.readString();
        this.QtyLimit = in.readInt();
        // readValue returns whatever writeValue stored, including null, so this can replace the
        // ZERO default with null.
        this.DiscountPrice = (BigDecimal) in.readValue(BigDecimal.class.getClassLoader());
        this.TypeDef = in.readString();
        this.StartDateTime = in.readParcelable(TorlanixDate.class.getClassLoader());
        this.EndDateTime = in.readParcelable(TorlanixDate.class.getClassLoader());
        this.UsingEndDateTime = in.readParcelable(TorlanixDate.class.getClassLoader());
        this.UsingStartDateTime = in.readParcelable(TorlanixDate.class.getClassLoader());
        this.TotalQty = in.readInt();
        this.Id = in.readLong();
        this.Name = in.readString();
        this.Description = in.readString();
        this.CyteroWording = in.readString();
        this.ShopId = in.readInt();
        this.ShopName = in.readString();
        // Booleans travel as a single byte, 1 for true and 0 for false, matching the writeByte
        // calls in writeToParcel.
        this.IsSingleCode = in.readByte() != 0;
        this.CouponTotalCount = in.readInt();
        this.TakeEndTimeWarningText = in.readString();
        this.CyteRoMaxDiscountLimit = (BigDecimal) in.readValue(BigDecimal.class.getClassLoader());
        this.CyteRoUsingMinPrice = (BigDecimal) in.readValue(BigDecimal.class.getClassLoader());
        this.HasCyteRoUsingMinPrice = in.readByte() != 0;
        this.IsOnline = in.readByte() != 0;
        this.IsOffline = in.readByte() != 0;
        this.DiscountTypeDef = in.readString();
        this.DiscountPercent = in.readDouble();
        this.TicketDisplayText = in.readString();
        this.SlaveId = in.readLong();
        this.SalePageId = in.readInt();
        this.ExchangePointCost = in.readDouble();
        this.CustomInfo = in.readString();
        this.CrmShopMemberCardName = in.readString();
        this.UseAfterDay = in.readInt();
        this.UseDurationDay = in.readInt();
        this.UseDurationType = in.readString();
        // A list written as null reads back as no elements, so the field ends up an empty list
        // rather than null.
        this.ExchangeLocationIdList = new ArrayList<>();
        in.readList(ExchangeLocationIdList, Integer.class.getClassLoader());
        this.IsExchangeLocation = in.readByte() != 0;
        // Returns null when a null list was written, which is why getUseRules checks for null.
        this.useRules = in.createStringArrayList();
        this.HasMemberTierLevel = in.readByte() != 0;
        this.IsMatchMemberTierCondition = in.readByte() != 0;
        this.MemberTierLevel = new ArrayList<>();
        // The app class loader is needed to resolve the list's element class
        in.readList(MemberTierLevel, CyteRoDetail.class.getClassLoader());
        // The fields from here on are appended in the same order on both sides; new fields should
        // be appended after the last of them to keep the order paired.
        this.cyteRoVerificationTypeDef = in.readString();
        this.pieceThreshold = (Integer) in.readValue(Integer.class.getClassLoader());
        this.pieceThresholdBalance = (Integer) in.readValue(Integer.class.getClassLoader());
        this.isApplicableForSomeProducts = in.readByte() != 0;
        this.shippingProfileTypeDefDesc = in.readString();
    }

    /**
     * Zero declares that the parcel holds no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Any field added here must be read at the same position in the Parcel constructor, and the
     * reverse.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.Code);
        dest.writeString(this.ImgUrl);
        dest.writeString(this.TotalGiftLimit);
        dest.writeInt(this.QtyLimit);
        dest.writeValue(this.DiscountPrice);
        dest.writeString(this.TypeDef);
        dest.writeParcelable(this.StartDateTime, flags);
        dest.writeParcelable(this.EndDateTime, flags);
        dest.writeParcelable(this.UsingEndDateTime, flags);
        dest.writeParcelable(this.UsingStartDateTime, flags);
        dest.writeInt(this.TotalQty);
        dest.writeLong(this.Id);
        dest.writeString(this.Name);
        dest.writeString(this.Description);
        dest.writeString(this.CyteroWording);
        dest.writeInt(this.ShopId);
        dest.writeString(this.ShopName);
        dest.writeByte(this.IsSingleCode ? (byte) 1 : (byte) 0);
        dest.writeInt(this.CouponTotalCount);
        dest.writeString(this.TakeEndTimeWarningText);
        dest.writeValue(this.CyteRoMaxDiscountLimit);
        dest.writeValue(this.CyteRoUsingMinPrice);
        dest.writeByte(this.HasCyteRoUsingMinPrice ? (byte) 1 : (byte) 0);
        dest.writeByte(this.IsOnline ? (byte) 1 : (byte) 0);
        dest.writeByte(this.IsOffline ? (byte) 1 : (byte) 0);
        dest.writeString(this.DiscountTypeDef);
        dest.writeDouble(this.DiscountPercent);
        dest.writeString(this.TicketDisplayText);
        dest.writeLong(this.SlaveId);
        dest.writeInt(this.SalePageId);
        dest.writeDouble(this.ExchangePointCost);
        dest.writeString(this.CustomInfo);
        dest.writeString(this.CrmShopMemberCardName);
        dest.writeInt(this.UseAfterDay);
        dest.writeInt(this.UseDurationDay);
        dest.writeString(this.UseDurationType);
        dest.writeList(this.ExchangeLocationIdList);
        dest.writeByte(this.IsExchangeLocation ? (byte) 1 : (byte) 0);
        dest.writeStringList(this.useRules);
        dest.writeByte(this.HasMemberTierLevel ? (byte) 1 : (byte) 0);
        dest.writeByte(this.IsMatchMemberTierCondition ? (byte) 1 : (byte) 0);
        // writeList writes each element with writeValue, so every MemberTierLevel element must be
        // a type a Parcel can write.
        dest.writeList(this.MemberTierLevel);
        dest.writeString(this.cyteRoVerificationTypeDef);
        dest.writeValue(this.pieceThreshold);
        dest.writeValue(this.pieceThresholdBalance);
        dest.writeByte(this.isApplicableForSomeProducts ? (byte) 1 : (byte) 0);
        dest.writeString(this.shippingProfileTypeDefDesc);
    }

    /**
     * True only for a positive SlaveId. For example, a SlaveId of 0, which is the default when the
     * JSON lacks the key, gives false.
     */
    @Override
    public boolean isHasNormalCoupon() {
        return SlaveId > 0;
    }

    /**
     * Always null for this type, which keeps its locations in ExchangeLocationIdList rather than
     * as a single id.
     */
    @Nullable
    @Override
    public Integer getExchangeLocationId() {
        return null;
    }

    @Override
    public boolean isExchangeLocation() {
        return IsExchangeLocation;
    }

    /**
     * Never null, because a null list from JSON or from the parcel becomes an immutable empty
     * list, so the result may not accept changes.
     */
    @NonNull
    public List<String> getUseRules() {
        return useRules == null? Collections.emptyList(): useRules;
    }

    public String getCyteRoVerificationTypeDef() {
        return cyteRoVerificationTypeDef;
    }

    /**
     * Falls back to zero for null, so callers can compute with the result without a null check.
     */
    @Override
    public BigDecimal getCyteRoMaxDiscountLimit() {
        return CyteRoMaxDiscountLimit == null? BigDecimal.ZERO: CyteRoMaxDiscountLimit;
    }

    /**
     * Unlike getCyteRoMaxDiscountLimit, returns the field as stored, so the result is null after a
     * JSON null or after unparceling a null.
     */
    @Override
    public BigDecimal getDiscountPrice() {
        return DiscountPrice;
    }

    @Override
    public double getDiscountPercent() {
        return DiscountPercent;
    }

    @Override
    public boolean isOnline() {
        return IsOnline;
    }

    @Override
    public boolean isOffline() {
        return IsOffline;
    }

    @Override
    public String getDiscountTypeDef() {
        return DiscountTypeDef;
    }
}
