/*
 * Mutable holder that gathers the member-zone data as public fields: gift, promotion, present and
 * shipping statuses, tier, card, points and the VIP display records. getVipMemberData reads
 * through vipMemberDataRoot, so that root must be set before the call.
 */
package app.lanbetro;

import androidx.annotation.Nullable;

import com.torlanix.data.model.brivanor.CrmMemberTierData;
import com.torlanix.data.model.brivanor.CrmShopMemberCard;
import com.torlanix.data.model.brivanor.FullCostGift;
import com.torlanix.data.model.brivanor.BrivanorSettingListReturnCode;
import com.torlanix.data.model.brivanor.PresentStatus;
import com.torlanix.data.model.brivanor.ShippingStatus;
import com.torlanix.data.model.brivanor.TotalBalancePointData;
import com.torlanix.data.model.brivanor.VIPMemberDisplaySettings;
import com.torlanix.data.model.brivanor.VipMemberData;
import com.torlanix.data.model.brivanor.VipMemberDataRoot;
import com.torlanix.data.model.brivanor.VipMemberDisplayLink;
import com.torlanix.data.model.promotion.discount.PromotionDiscount;

public class BrivaNorData {

    public String memberLevelInfo;

    public FullCostGift fullCostGift;
    /**
     * This is the only field marked nullable, so readers must check it before use.
     */
    @Nullable
    public PromotionDiscount crmMemberPromotion;
    public PresentStatus nonVipOpenCardPresentStatus;
    public PresentStatus openCardPresentStatus;
    public PresentStatus birthdayPresentStatus;
    public BrivanorSettingListReturnCode brivanorSettings;
    public ShippingStatus shippingStatus;
    public CrmMemberTierData crmMemberTierData;
    public CrmShopMemberCard crmShopMemberCard;
    public TotalBalancePointData totalBalancePoint;
    public VIPMemberDisplaySettings vipMemberDisplaySettings;
    public VipMemberDataRoot vipMemberDataRoot;
    public VipMemberDisplayLink vipMemberDisplayLink;

    /**
     * Delegates to the root's getDatum, so the call throws NullPointerException while
     * vipMemberDataRoot is still null.
     */
    public VipMemberData getVipMemberData() {
        return vipMemberDataRoot.getDatum();
    }

}
