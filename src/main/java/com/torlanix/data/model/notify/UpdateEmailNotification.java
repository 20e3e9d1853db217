package com.torlanix.data.model.notify;

/**
 * The server's answer to saving the e-mail notification switches.
 */
public class UpdateEmailNotification {

    public String ReturnCode;

    public String Message;
}
