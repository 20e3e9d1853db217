package com.torlanix.data.model.referee;

import com.google.gson.annotations.SerializedName;

/**
 * The answer to binding the member to a referring store or employee
 * (webapi/Referee/InsertAppReferee): the return code, its message, and the store and employee bound.
 */
public class RefereeInsert {

    @SerializedName("ReturnCode")
    public String returnCode;

    @SerializedName("Message")
    public String message;

    @SerializedName("Data")
    public Datum datum;

    /**
     * The store (location) and the employee the member is now bound to.
     */
    public static class Datum {
        public String LocationName;
        public String Name;
    }

    @Override
    public String toString() {
        return "RefereeInsert(returnCode=" + returnCode + ", message=" + message + ")";
    }
}
