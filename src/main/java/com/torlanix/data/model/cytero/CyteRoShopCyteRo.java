package com.torlanix.data.model.cytero;

/**
 * One shop's coupon.
 */
public class CyteRoShopCyteRo {

    public long CyteRoId;
    public String Name;
}
