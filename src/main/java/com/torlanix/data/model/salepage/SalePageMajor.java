package com.torlanix.data.model.salepage;

import com.torlanix.data.model.gson.TorlanixDate;

/**
 * One major (product) of a sale page: how it ships (ShippingTypeDef 7 is a regular order), when, and its type.
 */
public class SalePageMajor {

    public int ShippingTypeDef;
    public TorlanixDate ShippingDate;
    public String ShippingWaitingDays;
    public TorlanixDate ShippingEndDate;
    public Integer PickupPeriodDays;
    public String ProductTypeDef;
}
