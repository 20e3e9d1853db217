package com.torlanix.data.model.referee;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

/**
 * The employees of one store that a member can name as referrer: the return code, its message,
 * and the employees.
 */
public class RefereeEmployeeList {

    @SerializedName("ReturnCode")
    public String returnCode;

    @SerializedName("Message")
    public String message;

    @SerializedName("Data")
    public Datum datum;

    public String getReturnCode() {
        return returnCode;
    }

    public String getMessage() {
        return message;
    }

    public Datum getDatum() {
        return datum;
    }

    public static class Datum {
        public ArrayList<RefereeEmployeeListInfo> EmployeeList = new ArrayList<>();
    }
}
