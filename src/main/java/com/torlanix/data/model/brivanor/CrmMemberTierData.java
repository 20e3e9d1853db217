package com.torlanix.data.model.brivanor;

/**
 * The member's CRM tier; Data is null when the member has none.
 */
public class CrmMemberTierData {

    public String ReturnCode;

    public String Message;

    public CrmMemberTier Data;
}
