/*
 * Member coupon holdings, grouped by shop. The response's CyteRoList holds one ShopCyteRo per
 * shop, and each of those holds that shop's MemberCyteRo entries.
 */
package com.torlanix.data.model.cytero;

import com.torlanix.data.model.gson.TorlanixDate;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

/**
 * The coupons the member holds, grouped by shop.
 */
public class CyteRoMemberList {

    public String ReturnCode;
    public String Message;
    /**
     * Has no initializer, so it is null unless it is set.
     */
    public List<ShopCyteRo> CyteRoList;

    /**
     * The member's coupons of one shop.
     */
    public static class ShopCyteRo {
        /**
         * Starts as an empty list, so a newly created ShopCyteRo can be iterated or added to
         * without a null check.
         */
        public List<MemberCyteRo> CyteRoList = new ArrayList<>();
    }

    /**
     * One coupon the member holds (Id is its slave id).
     */
    public static class MemberCyteRo {
        public long Id;
        public long CyteRoId;
        public int ShopId;
        public String Code;
        public String TypeDef;
        public String CyteRoTypeDef;
        public String TicketDisplayText;
        public String ImgUrl;
        public String CustomInfo;
        public String CrmShopMemberCardName;
        public BigDecimal DiscountPrice;
        public String DiscountTypeDef;
        public double DiscountPercent;
        public BigDecimal CyteRoMaxDiscountLimit;
        public BigDecimal CyteRoUsingMinPrice;
        public boolean HasCyteRoUsingMinPrice;
        public boolean IsOnline;
        public boolean IsOffline;
        public boolean IsApplicableForSomeProducts;
        public boolean isHasNormalCoupon;
        /**
         * Boxed, so null means no exchange location, which is distinct from an id of 0.
         */
        public Integer ExchangeLocationId;
        public boolean IsExchangeLocation;
        public String CyteRoSlaveExchangeChannelType;
        public TorlanixDate UsingStartDateTime;
        public TorlanixDate UsingEndDateTime;
        /**
         * Both piece fields are boxed, so null means no piece condition rather than a threshold of
         * 0.
         */
        public Integer pieceThreshold;
        public Integer pieceThresholdBalance;
    }
}
