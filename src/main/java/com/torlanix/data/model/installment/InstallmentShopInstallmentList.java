/*
 * Holds one instalment option that Gson reads from JSON into private fields, exposed through
 * getters, and lets it pass between Android components as a Parcelable. writeToParcel and the
 * Parcel constructor must keep the same field order and types, because a Parcel carries no field
 * names.
 */
package com.torlanix.data.model.installment;

import android.os.Parcel;
import android.os.Parcelable;
import com.google.gson.annotations.SerializedName;
import java.math.BigDecimal;
import java.util.List;

/**
 * A credit card installment plan of a pay type: how many instalments (installmentDef), whether it carries
 * interest and how that is shown, and the banks that offer it.
 */
public class InstallmentShopInstallmentList implements Parcelable {

    @SerializedName("InstallmentDef")
    private int installmentDef;

    @SerializedName("IsHasInterest")
    private boolean isHasInterest;

    @SerializedName("InterestDisplayName")
    private String interestDisplayName;

    @SerializedName("BankList")
    private List<String> bankList;

    @SerializedName("EachInstallmentPrice")
    private BigDecimal eachInstallmentPrice;

    /**
     * Gson fills the fields by reflection after this constructor runs, so missing keys leave Java
     * defaults: 0, false or null.
     */
    public InstallmentShopInstallmentList() {
    }

    public int getInstallmentDef() {
        return installmentDef;
    }

    public boolean isHasInterest() {
        return isHasInterest;
    }

    public String getInterestDisplayName() {
        return interestDisplayName;
    }

    public List<String> getBankList() {
        return bankList;
    }

    public BigDecimal getEachInstallmentPrice() {
        return eachInstallmentPrice;
    }

    /**
     * Reads the fields in the order writeToParcel writes them, and CREATOR calls this when a
     * Parcel is unpacked.
     */
    protected InstallmentShopInstallmentList(Parcel in) {
        installmentDef = in.readInt();
        // The flag travels as one byte: writeToParcel writes 1 or 0, and any non-zero byte reads
        // back as true.
        isHasInterest = in.readByte() != 0;
        interestDisplayName = in.readString();
        // Gives back a new ArrayList, or null when a null list was written, so bankList may still
        // be null.
        bankList = in.createStringArrayList();
        // The cast holds because writeToParcel writes this same field with writeSerializable at
        // the same position.
        eachInstallmentPrice = (BigDecimal) in.readSerializable();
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
        dest.writeInt(installmentDef);
        dest.writeByte(isHasInterest ? (byte) 1 : (byte) 0);
        dest.writeString(interestDisplayName);
        dest.writeStringList(bankList);
        dest.writeSerializable(eachInstallmentPrice);
    }

    public static final Creator<InstallmentShopInstallmentList> CREATOR = new Creator<InstallmentShopInstallmentList>() {
        @Override
        public InstallmentShopInstallmentList createFromParcel(Parcel source) {
            return new InstallmentShopInstallmentList(source);
        }

        @Override
        public InstallmentShopInstallmentList[] newArray(int size) {
            return new InstallmentShopInstallmentList[size];
        }
    };
}
