package com.torlanix.data.model.brivanor;

import com.google.gson.annotations.SerializedName;

/**
 * The member card the shop issued to the member, with the barcode shown at the counter.
 */
public class VipShopMemberCard {

    @SerializedName("Id")
    private long id;

    @SerializedName("BarcodeTypeDef")
    private String barcodeTypeDef;

    @SerializedName("BarcodeValue")
    private String barcodeValue;

    public long getId() {
        return id;
    }

    public String getBarcodeTypeDef() {
        return barcodeTypeDef;
    }

    public String getBarcodeValue() {
        return barcodeValue;
    }
}
