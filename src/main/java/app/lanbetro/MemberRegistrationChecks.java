/*
 * Static checks that read a member registration setting and decide which registration steps apply:
 * opt-in only, required profile only, both or neither, and whether required fields are still
 * empty. Each setting check first calls isRegistrationSettingEnabled, so a null setting, a null
 * entity or a disabled setting gives false. The tier check compares the member's card level with
 * the lowest level in the shop's card list and counts an end date in year 9999 as lifetime
 * membership.
 */
package app.lanbetro;

import com.torlanix.data.model.gson.TorlanixDate;
import com.torlanix.data.model.brivanor.CrmMemberTier;
import com.torlanix.data.model.brivanor.CrmShopMemberCardData;
import com.torlanix.data.model.brivanor.MemberCardInfo;
import com.torlanix.data.model.brivanor.Profile;
import com.torlanix.data.model.brivanor.RegistrationSettingEntity;
import com.torlanix.data.model.brivanor.RegistrationSettingMember;
import com.torlanix.brivanor.MemberStatusLevel;

import java.util.TimeZone;

import app.datetime.DateUtils;

public class MemberRegistrationChecks {

    /**
     * 若會員中心有設定必填欄位，檢查會員是否有未填寫的必填欄位
     * @return true 會員沒有填到所有必填
     * false 會員已填寫所有必填
     */
    public static boolean hasUnfilledRequiredProfile(RegistrationSettingMember registrationSettingMember) {
        if (!isRegistrationSettingEnabled(registrationSettingMember)) return false;
        if (registrationSettingMember.getRegistrationSettingEntity() == null) {
            return false;
        }
        RegistrationSettingEntity registrationSettingEntity = registrationSettingMember.getRegistrationSettingEntity();
        // Without a required-profile block or column list nothing is required, so nothing can be
        // unfilled.
        if (registrationSettingEntity.getRequiredProfile() == null
                || registrationSettingEntity.getRequiredProfile().getColumnList() == null) {
            return false;
        }
        // Skips null entries and unused columns and stops at the first used column whose value is
        // null or empty. For example, columns [unused/empty, used/"x", used/""] return true at the
        // third.
        for (Profile requiredProfile : registrationSettingEntity.getRequiredProfile().getColumnList()) {
            if (requiredProfile == null) {
                continue;
            }
            if (requiredProfile.isUsing() && (requiredProfile.getValue() == null
                    || requiredProfile.getValue().equals(""))) {
                return true;
            }
        }
        return false;
    }

    /**
     * 判斷會員中心有無設置預設勾選入會選項
     * @return False 無 setting 或沒有設置預設勾選入會選項
     */
    public static boolean isOptInDefaultChecked(RegistrationSettingMember registrationSettingMember) {
        if (!isRegistrationSettingEnabled(registrationSettingMember)) return false;
        if (registrationSettingMember.getRegistrationSettingEntity() == null) {
            return false;
        }
        // Reads the opt-in default flag without checking isEnableOptIn.
        return registrationSettingMember.getRegistrationSettingEntity()
                .getOptIn().getDefault();
    }

    /**
     * 必填 + optin
     */
    public static boolean isOptInAndRequiredProfile(RegistrationSettingMember registrationSettingMember){
        if (!isRegistrationSettingEnabled(registrationSettingMember)) return false;
        if (registrationSettingMember.getRegistrationSettingEntity() == null) {
            return false;
        }
        RegistrationSettingEntity registrationSettingEntity = registrationSettingMember.getRegistrationSettingEntity();
        // True only when opt-in and required profile are both enabled; the three combination
        // checks split the cases on these two flags.
        return registrationSettingEntity.isEnableOptIn() && registrationSettingEntity.isEnableRequiredProfile();
    }

    public static boolean isRegistrationSettingEnabled(RegistrationSettingMember registrationSettingMember) {
        return registrationSettingMember != null && registrationSettingMember.getRegistrationSettingEntity() != null && registrationSettingMember.getRegistrationSettingEntity().isEnableRegistrationSetting();
    }

    /**
     * 終身會籍或等級為最低卡等時回傳 true
     */
    public static boolean isLowestTierLevel(CrmMemberTier crmMemberTier, CrmShopMemberCardData crmShopMemberCardData) {
        TorlanixDate endDateTime = crmMemberTier.EndDateTime;
        String timeStampDateStr = DateUtils.formatDateInZone(endDateTime.getTimeLong(), DateUtils.getDefaultDateText(), TimeZone.getTimeZone("GMT" + endDateTime.getTimezone()));
        // Matches only when the formatted date begins with the year, as in a 9999 lifetime end
        // date formatted in the tier's own GMT offset.
        boolean isForever = timeStampDateStr.startsWith("9999"); //終身會籍的tier
        int currentTierLevel = crmMemberTier.MemberCardLevel;
        // Starts at Integer.MAX_VALUE so that any card level lowers it. With a null or empty list
        // it stays there, so a non-lifetime tier is not lowest. Example: levels [3, 1, 2] give 1.
        int lowestLevel = Integer.MAX_VALUE;
        if (crmShopMemberCardData != null && crmShopMemberCardData.MemberCardList != null) {
            for (MemberCardInfo memberCardInfo : crmShopMemberCardData.MemberCardList) {
                int level = memberCardInfo.Level;
                if (level < lowestLevel) {
                    lowestLevel = level;
                }
            }
        }

        return isForever || (currentTierLevel == lowestLevel);
    }

    /*
     * case 1 必填 + optin
     * case 2 純 optin
     * case 3 純必填
    */
    public static boolean isOptInOnly(RegistrationSettingMember registrationSettingMember) {
        if (!isRegistrationSettingEnabled(registrationSettingMember)) return false;
        if (registrationSettingMember.getRegistrationSettingEntity() == null) {
            return false;
        }
        RegistrationSettingEntity registrationSettingEntity = registrationSettingMember.getRegistrationSettingEntity();
        return registrationSettingEntity.isEnableOptIn() && !registrationSettingEntity.isEnableRequiredProfile();
    }

    /**
     * True when no profile form follows the phone verification, i.e. the setting asks for no
     * required profile; the checksum screen then completes the registration.
     */
    public static boolean isFinalStep(RegistrationSettingMember registrationSettingMember) {
        // Also true for a null or disabled setting, or one with only opt-in or neither flag.
        // Example: opt-in on and required off make both checks false, so the result is true.
        return !isOptInAndRequiredProfile(registrationSettingMember) && !isRequiredProfileOnly(registrationSettingMember);
    }

    public static boolean isRequiredProfileOnly(RegistrationSettingMember registrationSettingMember) {
        if (!isRegistrationSettingEnabled(registrationSettingMember)) return false;
        if (registrationSettingMember.getRegistrationSettingEntity() == null) {
            return false;
        }
        RegistrationSettingEntity registrationSettingEntity = registrationSettingMember.getRegistrationSettingEntity();
        // The mirror of isOptInOnly: required profile on and opt-in off.
        return !registrationSettingEntity.isEnableOptIn() && registrationSettingEntity.isEnableRequiredProfile();
    }

    public static boolean isNormalMemberType(String memberCardLevelName) {
        // A null name counts as normal; otherwise the name must equal the Normal level's name,
        // ignoring case.
        return memberCardLevelName == null || MemberStatusLevel.Normal.getName().equalsIgnoreCase(memberCardLevelName);

    }

}
