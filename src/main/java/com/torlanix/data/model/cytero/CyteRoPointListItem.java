package com.torlanix.data.model.cytero;

import com.torlanix.data.model.gson.TorlanixDate;

import java.math.BigDecimal;

/**
 * One coupon that can be exchanged for loyalty points: its type and discount, the exchange and use
 * windows, where it can be used, its point cost and minimum spend, how many are left, and where an
 * exchanged copy is picked up.
 */
public class CyteRoPointListItem {

    public long Id;
    public String TypeDef;
    public BigDecimal DiscountPrice;
    public TorlanixDate StartDateTime;
    public TorlanixDate EndDateTime;
    public TorlanixDate UsingStartDateTime;
    public TorlanixDate UsingEndDateTime;
    public boolean IsOffline;
    public boolean IsOnline;
    public Double ExchangePointCost;
    public BigDecimal CyteRoUsingMinPrice;
    public String CyteRoCountWarningText;
    public boolean HasCyteRoUsingMinPrice;
    public int CouponTotalCount;
    public String DiscountTypeDef;
    public double DiscountPercent;
    public String TicketDisplayText;
    public boolean IsApplicableForSomeProducts;
    public String ImgUrl;
    public String CrmShopMemberCardName;
    public Integer ExchangeLocationId;
    public boolean IsExchangeLocation;
}
