package com.torlanix.brivanor;

/**
 * Member status types the server sends as statusTypeDef, from the lowest to the highest level.
 */
public enum MemberStatusLevel {
    Normal("Normal", 0),
    Vip("Vip", 1),
    LocationVip("LocationVip", 2);

    private final String name;
    private final int memberStatusLevel;

    MemberStatusLevel(String name, int memberStatusLevel) {
        this.name = name;
        this.memberStatusLevel = memberStatusLevel;
    }

    public String getName() {
        return name;
    }

    public int getMemberStatusLevel() {
        return memberStatusLevel;
    }

    /**
     * The level of a statusTypeDef, matched without regard to case; an unknown status counts as
     * Normal.
     */
    public static int getMemberStatusLevelByMemberStatus(String memberStatus) {
        for (MemberStatusLevel level : values()) {
            if (level.name.equalsIgnoreCase(memberStatus)) {
                return level.memberStatusLevel;
            }
        }
        return Normal.memberStatusLevel;
    }
}
