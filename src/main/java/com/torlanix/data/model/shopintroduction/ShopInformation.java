package com.torlanix.data.model.shopintroduction;

import com.google.gson.annotations.SerializedName;

/**
 * The shop's information page: its return code and message, and the data (null when the call failed).
 */
public class ShopInformation {

    @SerializedName("ReturnCode")
    private String returnCode;

    @SerializedName("Message")
    private String message;

    @SerializedName("Data")
    private ShopInformationData data;

    public ShopInformation() {
    }

    public String getReturnCode() {
        return returnCode;
    }

    public String getMessage() {
        return message;
    }

    public ShopInformationData getData() {
        return data;
    }
}
