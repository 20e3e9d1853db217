package com.torlanix.data.model.cytero;

import com.google.gson.annotations.SerializedName;
import com.torlanix.data.model.gson.TorlanixDate;

import java.math.BigDecimal;

/**
 * One coupon a shop offers, with whether it is a first-download coupon and whether all can be claimed at once,
 * and what the coupon list shows of it: name, type, discount, the collect and use windows, where it can be
 * used, its minimum spend, whether any are left, and the member-tier and piece conditions.
 */
public class CyteRoListItem {

    public long CyteRoId;
    public boolean IsFirstDownload;
    public boolean IsEnableCyteRoClaimAll;
    public int ShopId;
    public String Name;
    public String CyteRoTypeDef;
    public BigDecimal DiscountPrice;
    public double DiscountPercent;
    public String DiscountTypeDef;
    public TorlanixDate StartDateTime;
    public TorlanixDate EndDateTime;
    public TorlanixDate UsingStartDateTime;
    public TorlanixDate UsingEndDateTime;
    public boolean IsAppDrawOut;
    public boolean IsWebDrawOut;
    public boolean IsOnline;
    public boolean IsOffline;
    public boolean HasCyteRoUsingMinPrice;
    public BigDecimal CyteRoUsingMinPrice;
    public boolean HasRemainedCyteRo;
    public int CouponTotalCount;
    public String TicketDisplayText;
    public boolean IsApplicableForSomeProducts;
    public String UseDurationType;
    public String ImgUrl;
    public boolean HasMemberTierLevel;
    public boolean IsMatchMemberTierCondition;

    /**
     * Boxed so that a value missing from the JSON stays null and is not read as a threshold of zero.
     */
    @SerializedName("PieceThreshold")
    public Integer pieceThreshold;

    @SerializedName("PieceThresholdBalance")
    public Integer pieceThresholdBalance;
}
