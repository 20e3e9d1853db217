package com.torlanix.data.model.apiresponse;

/**
 * The plain answer of an API call that carries no data: its return code (e.g. "API0001") and the
 * message to show. Either may be null when the server leaves it out.
 */
public class ReturnCode {

    public String ReturnCode;

    public String Message;
}
