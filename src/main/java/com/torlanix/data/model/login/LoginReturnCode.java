package com.torlanix.data.model.login;

import com.torlanix.data.model.apiresponse.ReturnCode;

/**
 * The answer of a sign-in or registration step: its return code and message, and for some codes
 * (e.g. API3041) the shop's phone service number in Data.
 */
public class LoginReturnCode extends ReturnCode {

    public String Data;
}
