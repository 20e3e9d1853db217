package com.torlanix.data.model.cytero;

/**
 * The detail of one coupon; Data is null when the call failed.
 */
public class CyteRoIncludeDetail {

    public String ReturnCode;
    public String Message;
    public CyteRoDetail Data;
}
