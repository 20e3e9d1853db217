package com.torlanix.data.model.notify;

import com.torlanix.data.model.NotifyMessage;

import java.util.ArrayList;

/**
 * The server's answer with the shop's notification inbox; each message's Type names the tab it
 * belongs to (a NotifyMessageType name).
 */
public class NotifyMessageListReturnCode {

    public String ReturnCode;

    public String Message;

    public ArrayList<NotifyMessage> Data = new ArrayList<>();
}
