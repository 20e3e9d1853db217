package com.torlanix.data.model.cytero;

import com.torlanix.data.model.gson.TorlanixDate;

/**
 * The member's status for one coupon they hold: which coupon and slave, its code, whether used, when it can
 * be used, and where it can be exchanged.
 */
public class CyteRoMemberCyteRoStatusList {

    public long CyteRoId;
    public long CyteRoSlaveId;
    public String CouponCode;
    public boolean IsUsing;
    public boolean HasNormalCoupon;
    public TorlanixDate UsingStartDateTime;
    public TorlanixDate UsingEndDateTime;
    public String UseDurationType;
    public boolean IsExchangeLocation;
    public Integer ExchangeLocationId;
    public String CyteRoSlaveExchangeChannelType;
    public boolean HasMemberTierLevel;
    public boolean IsMatchMemberTierCondition;
}
