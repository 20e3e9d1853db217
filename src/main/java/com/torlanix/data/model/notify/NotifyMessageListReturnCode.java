package com.torlanix.data.model.notify;

import com.torlanix.data.model.NotifyMessage;

import java.util.ArrayList;

/**
 * The server's answer with the shop's notification inbox, newest first; each message's Type names
 * the screen it leads to (a NavigationTarget name).
 */
public class NotifyMessageListReturnCode {

    public String ReturnCode;

    public String Message;

    public ArrayList<NotifyMessage> Data = new ArrayList<>();
}
