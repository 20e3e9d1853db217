package com.torlanix.data.model.notify;

import java.util.ArrayList;

/**
 * The server's answer with the member's push-notification switches.
 */
public class NotifyProfileReturnCode {

    public String ReturnCode;

    public String Message;

    public NotifyProfileData Data;

    public static class NotifyProfileData {
        public ArrayList<NotifyProfile> APPPushProfileList = new ArrayList<>();
    }
}
