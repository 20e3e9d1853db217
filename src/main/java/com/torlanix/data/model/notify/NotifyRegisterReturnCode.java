package com.torlanix.data.model.notify;

import com.torlanix.data.model.apiresponse.ReturnCode;

/**
 * The answer of webapi/Notify/Register: besides the return code, the device's guid in Data and
 * the uAUTH cookie value.
 */
public class NotifyRegisterReturnCode extends ReturnCode {

    public String Data;

    public String uAUTH;
}
