package com.torlanix.data.model.cytero;

import com.torlanix.data.model.gson.TorlanixDate;
import java.math.BigDecimal;

/**
 * A coupon the member can use on the cart (Id is its slave id): its discount and display text, how its
 * discount is worked out (calculateTypeDef, see CyteRoCalculateTypeDef), until when it can be used, and
 * whether the cart items meet its range and its minimum price.
 */
public class CyteRoCouponDetail {

    public long Id;
    public long CyteRoId;
    public String TicketDisplayText;
    public String DiscountTypeDef;
    public BigDecimal DiscountPrice;
    public double DiscountPercent;
    public BigDecimal CyteRoMaxDiscountLimit;
    public boolean IsOnline;
    public boolean IsOffline;
    public boolean IsApplicableForSomeProducts;
    public boolean IsShoppingCartItemsMeetRange;
    public boolean HasCyteRoUsingMinPrice;
    public BigDecimal CyteRoUsingMinPrice;
    public BigDecimal CyteRoMinPriceBalance;
    public boolean IsAchieveUsingMinPrice;
    public TorlanixDate UsingEndDateTime;
    public String calculateTypeDef;
}
