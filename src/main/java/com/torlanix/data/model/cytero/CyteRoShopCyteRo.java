package com.torlanix.data.model.cytero;

import java.util.List;

/**
 * One shop's coupon.
 */
public class CyteRoShopCyteRo {

    public long CyteRoId;
    public String Name;

    /** The shop's coupons; null when the payload has none. */
    public List<CyteRoDetail> CyteRoList;
}
