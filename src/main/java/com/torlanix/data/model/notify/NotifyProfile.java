package com.torlanix.data.model.notify;

import com.google.gson.annotations.SerializedName;

/**
 * One push-notification switch of the member: its notification type (a NotifyType name) and
 * whether it is on.
 */
public class NotifyProfile {

    @SerializedName("Type")
    public String type;

    @SerializedName("SwitchValue")
    public boolean switchValue;
}
