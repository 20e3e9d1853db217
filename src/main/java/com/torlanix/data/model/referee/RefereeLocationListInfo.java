package com.torlanix.data.model.referee;

/**
 * One store of the referrer list: its id, name and position (text, empty for a store without one).
 * A row made with a name only is a header of the list.
 */
public class RefereeLocationListInfo {

    public long Id;

    public String Name;

    public String Latitude;

    public String Longitude;

    public RefereeLocationListInfo() {
    }

    public RefereeLocationListInfo(String name) {
        Name = name;
    }
}
