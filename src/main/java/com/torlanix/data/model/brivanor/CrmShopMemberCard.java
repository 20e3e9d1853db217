package com.torlanix.data.model.brivanor;

/**
 * The shop's member card tiers.
 */
public class CrmShopMemberCard {

    public String ReturnCode;

    public String Message;

    public CrmShopMemberCardData Data;
}
