/*
 * Describes one entry of a member menu. The constructor fixes which kind of entry it is, and the
 * other public fields carry the data that entry needs. Those reference fields stay null until a
 * caller assigns them.
 */
package app.brivanor.data;

import com.torlanix.data.model.brivanor.CrmMemberTier;
import com.torlanix.data.model.brivanor.VipMemberDataRoot;
import com.torlanix.data.model.brivanor.VipMemberDisplayLinkData;
import com.torlanix.brivanor.models.MemberConsumeInfo;

import java.util.ArrayList;

public class BrivaNorState {
    /**
     * Kinds of entry a menu state can stand for; each state holds exactly one of these, set when
     * it is built.
     */
    public enum BrivaNorMenuType {
        LoyaltyPoint,
        CouponPointExchange,
        NonVIPOpenCard,
        OpenCard,
        Birthday,
        RewardPoint,
        RegularOrder,
        MemberInfo,
        DrateRa,
        LevelDescription,
        ShopQA,
        LocationBook,
        Invoice,
        CreditCardCommon,
        ChangePassword,
        VipMemberDisplayLink,
        CosmedVipMemberDisplayLink,
        VipMemberOtherInfo,
        Logout,
        MemberRight,
        Question,

        // Delete Account Entry
        DeleteAccountEntry,
    }

    /**
     * Only the menu type is set here; the consumption list, tier, display link and VIP data remain
     * null.
     */
    public BrivaNorState(BrivaNorMenuType type) {
        menuType = type;
    }

    public BrivaNorMenuType menuType;
    public ArrayList<MemberConsumeInfo> memberConsumeInfoList;
    public CrmMemberTier crmMemberTier;
    public VipMemberDisplayLinkData vipMemberDisplayLink;
    public VipMemberDataRoot vipMemberDataRoot;
}
