package com.torlanix.data.model.brivanor;

import com.google.gson.annotations.SerializedName;

/**
 * The member card the shop issued to the member, with the barcode shown at the counter and the
 * card's member benefits text.
 */
public class VipShopMemberCard {

    @SerializedName("Id")
    private long id;

    @SerializedName("BarcodeTypeDef")
    private String barcodeTypeDef;

    @SerializedName("BarcodeValue")
    private String barcodeValue;

    @SerializedName("Benefit")
    private String benefit;

    public long getId() {
        return id;
    }

    public String getBarcodeTypeDef() {
        return barcodeTypeDef;
    }

    public String getBarcodeValue() {
        return barcodeValue;
    }

    public String getBenefit() {
        return benefit;
    }
}
