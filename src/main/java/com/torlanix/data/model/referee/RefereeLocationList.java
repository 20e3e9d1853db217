package com.torlanix.data.model.referee;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

/**
 * The stores a member can name as referrer (webapi/Referee/GetAppRefereeLocationList): the return
 * code, its message, and the stores.
 */
public class RefereeLocationList {

    @SerializedName("ReturnCode")
    public String returnCode;

    @SerializedName("Message")
    public String message;

    @SerializedName("Data")
    public Datum datum;

    public static class Datum {
        public ArrayList<RefereeLocationListInfo> LocationList = new ArrayList<>();
    }
}
