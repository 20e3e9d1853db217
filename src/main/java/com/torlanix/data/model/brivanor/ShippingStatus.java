package com.torlanix.data.model.brivanor;

/**
 * The member's order counts by shipping state.
 */
public class ShippingStatus {

    public String ReturnCode;

    public String Message;

    public ShippingStatusData Data;
}
