package com.torlanix.data.model.cytero;

import com.google.gson.annotations.SerializedName;

/**
 * The request for the member's coupon status list: whose, which coupon type and status, the shop,
 * the language, and the last coupon id of the previous page.
 */
public class CyteRoStatusListBody {

    @SerializedName("MemberGuid")
    public String memberGuid;

    @SerializedName("CyteRoType")
    public long cyteRoType;

    @SerializedName("CyteRoStatus")
    public String cyteRoStatus;

    @SerializedName("ShopId")
    public int shopId;

    @SerializedName("Lang")
    public String language;

    @SerializedName("LastCyteRoId")
    public long lastCyteRoId;

    public CyteRoStatusListBody(String memberGuid, long cyteRoType, String cyteRoStatus, int shopId, String language, long lastCyteRoId) {
        this.memberGuid = memberGuid;
        this.cyteRoType = cyteRoType;
        this.cyteRoStatus = cyteRoStatus;
        this.shopId = shopId;
        this.language = language;
        this.lastCyteRoId = lastCyteRoId;
    }
}
