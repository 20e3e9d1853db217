package com.torlanix.data.model.notify;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Body of SetAPPPushProfileDataV2: the member's push switches to save.
 */
public class NotifyProfileInputData {

    @SerializedName("AppPushProfileDataEntities")
    public List<NotifyProfile> appPushProfileDataEntites;
}
