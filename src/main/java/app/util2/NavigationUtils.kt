package app.util2

import android.content.Context
import android.os.Bundle
import com.torlanix.brivanor.models.MemberConsumeInfo
import com.torlanix.data.model.brivanor.CrmMemberTier
import com.torlanix.data.model.brivanor.CrmShopMemberCardData
import route.InfoModuleRoute

/**
 * The member zone's names for the screens [Navigator] opens.
 */
object NavigationUtils {

    /** The route to [fragment] shown with [bundle] (see [Navigator.contentRedirectRoute]). */
    @JvmStatic
    fun toFragment(fragment: Class<*>, bundle: Bundle): InfoModuleRoute = Navigator.contentRedirectRoute(fragment, bundle)

    @JvmStatic
    fun toRewardPoint(bundle: Bundle): InfoModuleRoute = Navigator.rewardPointListRoute(bundle)

    @JvmStatic
    fun toShopInformation(bundle: Bundle): InfoModuleRoute = Navigator.shopInformationRoute(bundle)

    /** Opens [url] in the app's web view. */
    @JvmStatic
    fun openWebPage(context: Context, url: String, isOpenFromShoppingCart: Boolean) =
        Navigator.openWebViewWithControls(context, url, isOpenFromShoppingCart)

    @JvmStatic
    fun openBrowser(context: Context, url: String, isOpenFromShoppingCart: Boolean) =
        Navigator.openWebViewWithControls(context, url, isOpenFromShoppingCart)

    @JvmStatic
    fun openHome(context: Context?) = Navigator.openHome(context)

    /** Opens the member level page with its [calculateDescription]. */
    @JvmStatic
    fun openLevelDescription(context: Context, tier: CrmMemberTier, card: CrmShopMemberCardData, calculateDescription: String?) =
        Navigator.openMemberLevel(context, tier, card, calculateDescription.orEmpty())

    /** Opens the consumption records: the member's own ([customMember]) and the others. */
    @JvmStatic
    fun openMemberConsumeInfo(
        context: Context,
        customMember: ArrayList<MemberConsumeInfo>,
        otherMember: ArrayList<MemberConsumeInfo>?,
        title: String
    ) = Navigator.openBrivanorConsumeRecord(context, customMember, otherMember ?: ArrayList(), title)

    /** Opens the member benefits page. */
    @JvmStatic
    fun openMemberRight(context: Context, isNeedShowBack: Boolean) = Navigator.openVipMemberBenefits(context, isNeedShowBack)
}
