package com.torlanix.brivanor;

/**
 * Row types of the consume record lists; getName() is the lowercase value kept in
 * MemberConsumeInfo.type (a channel type such as "location" compares against it).
 */
public enum MemberConsumeType {
    TOTAL("total"),
    ONLINE("online"),
    STORE("store"),
    LOCATION("location"),
    OTHER("other"),
    CUSTOM("custom"),
    FOOTER("footer");

    private final String name;

    MemberConsumeType(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }
}
