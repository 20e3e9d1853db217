package com.torlanix.data.model.shoppingcart.v4;

import com.google.gson.annotations.SerializedName;

/**
 * The shopping cart as the server calculates it: its return code and message, and the cart data (null
 * when the call failed).
 */
public class ShoppingCartV4 {

    @SerializedName("ReturnCode")
    private String returnCode;

    @SerializedName("Message")
    private String message;

    @SerializedName("Data")
    private ShoppingCartData shoppingCartData;

    public ShoppingCartV4() {
    }

    public String getReturnCode() {
        return returnCode;
    }

    public String getMessage() {
        return message;
    }

    public ShoppingCartData getShoppingCartData() {
        return shoppingCartData;
    }
}
