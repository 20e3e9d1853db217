package com.torlanix.data.model.brivanor;

import com.google.gson.annotations.SerializedName;

/**
 * The member-zone data of the signed-in member. Datum is null when the server sent none.
 */
public class VipMemberDataRoot {

    @SerializedName("ReturnCode")
    private String returnCode;

    @SerializedName("Message")
    private String message;

    @SerializedName("Data")
    private VipMemberData datum;

    public String getReturnCode() {
        return returnCode;
    }

    public String getMessage() {
        return message;
    }

    public VipMemberData getDatum() {
        return datum;
    }
}
