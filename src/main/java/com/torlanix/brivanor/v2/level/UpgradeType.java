package com.torlanix.brivanor.v2.level;

/**
 * How a tier is reached (MemberUpgradeCondition.UpgradeType): only from the tier below, or
 * directly from any lower tier.
 */
public enum UpgradeType {
    TierByTier,
    DirectUpgrade
}
