package com.torlanix.data.model.cytero;

import java.math.BigDecimal;

/**
 * A coupon the member can use on the cart (Id is its slave id): whether the cart items meet its range and
 * its minimum price.
 */
public class CyteRoCouponDetail {

    public long Id;
    public String TicketDisplayText;
    public String DiscountTypeDef;
    public BigDecimal DiscountPrice;
    public boolean IsShoppingCartItemsMeetRange;
    public boolean HasCyteRoUsingMinPrice;
    public BigDecimal CyteRoUsingMinPrice;
    public boolean IsAchieveUsingMinPrice;
}
