package com.torlanix.data.model.shoppingcart;

import com.torlanix.data.model.apiresponse.ReturnCode;

/**
 * The answer of sending the cart to checkout: its return code and message, and in Data the URL of
 * the pay page to open.
 */
public class CheckoutReturnCode extends ReturnCode {

    public String Data;
}
