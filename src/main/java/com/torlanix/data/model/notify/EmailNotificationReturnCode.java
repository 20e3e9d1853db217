package com.torlanix.data.model.notify;

/**
 * The server's answer with the member's e-mail and SMS notification switches.
 */
public class EmailNotificationReturnCode {

    public String ReturnCode;

    public String Message;

    public EmailNotificationData Data;
}
