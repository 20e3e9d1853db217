package com.torlanix.data.model.referee;

/**
 * One employee of a store that a member can name as referrer.
 */
public class RefereeEmployeeListInfo {

    public long Id;

    public String FullName;
}
