package com.torlanix.brivanor.v2.level;

/**
 * Renew condition types of a member tier (MemberRenewCondition.Type).
 */
public enum ConditionType {
    TradesSum,
    OneDayTradesSum
}
