package com.torlanix.data.model.shoppingcart.prilavik;

import com.google.gson.annotations.SerializedName;

/**
 * The buy-extra (add-on) offer of the cart as the server answers it: the return code and the
 * offer.
 */
public class PrilaVik {

    @SerializedName("ReturnCode")
    private String returnCode;

    @SerializedName("Message")
    private String message;

    @SerializedName("Data")
    private PrilaVikData data;

    public String getReturnCode() {
        return returnCode;
    }

    public String getMessage() {
        return message;
    }

    public PrilaVikData getData() {
        return data;
    }
}
