/*
 * Holds the boolean switches that decide which member features are shown or enabled, filled by
 * Gson from keys named like the fields, and passed around as a Parcelable. Gson uses the no-arg
 * constructor, so fields with initializers keep those defaults when the JSON leaves the key out.
 * For example, IsShowVipMemberInfo stays true and IsShowAddressBook stays false. Each of the
 * thirteen flags is written as one byte and read back in the same sequence, so a new flag must go
 * into both methods at the same position.
 */
package com.torlanix.data.model.brivanor;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class VIPMemberDisplaySettingsData implements Parcelable {

    public VIPMemberDisplaySettingsData(){

    }

    public boolean  IsShowTotalTradesSum;
    public boolean  IsShowTierTradesSum;
    public boolean  IsShowLoyaltyPointInfo;
    public boolean  IsShowPointExchangeCyteRo;
    public boolean  IsShowVipMemberInfo = true;
    public boolean  IsEnableFavoriteLocation;
    public boolean  IsShowQuestionInsert = true;
    public boolean  IsRememberCreditCard = false;
    public boolean  IsEnableEVoucher = false;
    public boolean  IsInfoSecurityEnable = false;
    public boolean  IsEnableNFT = false;

    @SerializedName("IsShowChangePassword")
    public boolean isShowChangePassword = true;
    public boolean  IsShowAddressBook = false;

    /**
     * 地址簿設定
     * @return true 顯示地址簿
     */
    public boolean isShowAddressBook() {
        return IsShowAddressBook;
    }

    /**
     * 常用信用卡設定
     * @return true 顯示常用信用卡
     */
    public boolean isShowCreditCard() {
        // Reports IsRememberCreditCard, so the method name and the field it reads differ.
        return IsRememberCreditCard;
    }

    /**
     * 成為粉絲設定
     * @return true 顯示成為粉絲
     */
    public boolean isShowQuestionInsert() {
        return IsShowQuestionInsert;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Each flag becomes byte 1 for true and 0 for false, written in declaration order with
        // isShowChangePassword second to last.
        dest.writeByte(this.IsShowTotalTradesSum ? (byte) 1 : (byte) 0);
        dest.writeByte(this.IsShowTierTradesSum ? (byte) 1 : (byte) 0);
        dest.writeByte(this.IsShowLoyaltyPointInfo ? (byte) 1 : (byte) 0);
        dest.writeByte(this.IsShowPointExchangeCyteRo ? (byte) 1 : (byte) 0);
        dest.writeByte(this.IsShowVipMemberInfo ? (byte) 1 : (byte) 0);
        dest.writeByte(this.IsEnableFavoriteLocation ? (byte) 1 : (byte) 0);
        dest.writeByte(this.IsShowQuestionInsert ? (byte) 1 : (byte) 0);
        dest.writeByte(this.IsRememberCreditCard ? (byte) 1 : (byte) 0);
        dest.writeByte(this.IsEnableEVoucher ? (byte) 1 : (byte) 0);
        dest.writeByte(this.IsInfoSecurityEnable ? (byte) 1 : (byte) 0);
        dest.writeByte(this.IsEnableNFT ? (byte) 1 : (byte) 0);
        dest.writeByte(this.isShowChangePassword ? (byte) 1 : (byte) 0);
        dest.writeByte(this.IsShowAddressBook ? (byte) 1 : (byte) 0);
    }

    public VIPMemberDisplaySettingsData(Parcel in) {
        // Any nonzero byte reads as true. Reading strictly in write order matters: a parcel
        // written with a different flag list would shift every later flag onto the wrong field.
        this.IsShowTotalTradesSum = in.readByte() != 0;
        this.IsShowTierTradesSum = in.readByte() != 0;
        this.IsShowLoyaltyPointInfo = in.readByte() != 0;
        this.IsShowPointExchangeCyteRo = in.readByte() != 0;
        this.IsShowVipMemberInfo = in.readByte() != 0;
        this.IsEnableFavoriteLocation = in.readByte() != 0;
        this.IsShowQuestionInsert = in.readByte() != 0;
        this.IsRememberCreditCard = in.readByte() != 0;
        this.IsEnableEVoucher = in.readByte() != 0;
        this.IsInfoSecurityEnable = in.readByte() != 0;
        this.IsEnableNFT = in.readByte() != 0;
        this.isShowChangePassword = in.readByte() != 0;
        this.IsShowAddressBook = in.readByte() != 0;
    }

    public static final Creator<VIPMemberDisplaySettingsData> CREATOR = new Creator<VIPMemberDisplaySettingsData>() {
        @Override
        public VIPMemberDisplaySettingsData createFromParcel(Parcel source) {
            return new VIPMemberDisplaySettingsData(source);
        }

        @Override
        public VIPMemberDisplaySettingsData[] newArray(int size) {
            return new VIPMemberDisplaySettingsData[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }
}
