package com.torlanix.data.model.referee;

/**
 * One store of the referrer list, with its position as text; a title row of the list is an entry
 * that has only a name.
 */
public class RefereeLocationListInfo {

    public long Id;

    public String Name;

    public String Latitude;

    public String Longitude;

    public RefereeLocationListInfo() {
    }

    public RefereeLocationListInfo(String name) {
        this.Name = name;
    }
}
