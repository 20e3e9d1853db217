package com.torlanix.data.model.cytero;

import java.util.ArrayList;
import java.util.List;

/**
 * The member's status for coupons (taken, used, usable dates), one entry per coupon slave.
 */
public class CyteRoStatusList {

    public String ReturnCode;
    public String Message;
    public List<CyteRoMemberCyteRoStatusList> MemberCyteRoStatusList = new ArrayList<>();
}
