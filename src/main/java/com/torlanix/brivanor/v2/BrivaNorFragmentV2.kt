/*
 * Shows the member zone as one RecyclerView whose rows are rebuilt from a BrivaNorData snapshot.
 * onCreate creates the BrivaNorStore and a fragment-scoped view model. onCreateView registers one
 * view holder, layout and click listener for each of five row data classes, then hands eleven
 * view-model live data streams to BrivaNorObserverHelper under integer keys 0 to 10. onResume
 * shows the progress bar and either asks the view model to refresh or, when offline with cached
 * preferences present, fills the view model's data from the cache and publishes it. refreshItems
 * turns the brivaNorData field into the row list, and the BrivaNorState click handler maps each
 * menu type to a route, a dialog or a web page.
 */
package com.torlanix.brivanor.v2

import analytics.AnalyticsTracker
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import ui.adapter.ItemListener
import app.base.res.BaseStrings
import actions.ActivityNavigator
import actions.ContentRoute
import app.config.AppConfig
import app.config.MemberSectionType
import app.config.ShopProgramType
import app.config2.ShopSectionType
import callero.Router
import app.dialog3.AlertDialogUtils
import app.invitecode.binding.InviteCodePrefs
import evlalin.view.LineJoiningRewardHelper
import app.login.LoginManager
import app.brivanor.BrivaNorStore
import app.brivanor.data.MemberCardData
import app.brivanor.data.MemberGeneralItemData
import app.brivanor.data.BrivaNorInfo
import app.brivanor.data.BrivaNorState
import app.brivanor.data.BrivaNorState.BrivaNorMenuType
import app.brivanor.data.PromotionDiscountHolder
import app.member.click.MemberCardViewHolder
import app.member.click.BrivaNorDashboardViewHolder
import promotion.PromotionEntryViewHolder as BrivaNorLevelExclusivePromotionViewHolder
import app.lanbetro.DismissClickListener
import app.zenmetix.LoginPrompt
import app.lanbetro.InviteCodeNavigator
import app.lanbetro.LineBindingDialogAction
import app.lanbetro.LineBindingResultAction
import app.lanbetro.MemberRegistrationChecks
import app.lanbetro.BrivaNorAdapter
import app.lanbetro.BrivaNorData
import app.lanbetro.BrivaNorObserverHelper
import app.lanbetro.BrivaNorRetryAction
import app.lanbetro.BrivaNorV2ViewModel
import app.lanbetro.BrivaNorViewModelFactory
import app.lanbetro.NftListOpener
import api.ApiReturnCode
import app.modules.UrlHelper
import app.network.NetworkUtils
import app.res2.ActionHandler
import app.res2.AppContextHolder
import app.res2.BottomNavigationHelper
import app.res2.ColorRes
import app.res2.LayoutRes2
import app.resources.StringIds
import app.resources.ViewIds
import app.route.toMemberLoyaltyPointRoute
import app.route.toWebViewContentRoute
import app.router.createRoute
import app.router.createRouteWithArgs
import app.router.toMemberInfoRoute
import app.routing.RoutingHelper
import app.theme.ActionBarElevation
import app.theme.ThemeManager
import app.util.text.CurrencyUtil
import pricing.PriceFormatHelper
import pricing.PriceFormatter
import app.util.text.StringFormatter
import app.cms.ThunkFunction
import app.util2.CommonUtils2
import app.util2.NavigationUtils
import com.linecorp.linesdk.LoginDelegate
import com.torlanix.base.router.args.PxWebFragmentArgs
import com.torlanix.base.router.args.QuestionInsertFragmentArgs
import com.torlanix.base.router.args.WebActivityArgs
import com.torlanix.base.views.appcompat.RetrofitActionBarFragment
import com.torlanix.base.views.dialog.AlertDialogFragment
import com.torlanix.base.views.dialog.ErrorDialogFragment
import com.torlanix.data.model.brivanor.CrmMemberTierData
import com.torlanix.data.model.brivanor.CrmShopMemberCard
import com.torlanix.data.model.brivanor.FullCostGift
import com.torlanix.data.model.brivanor.LineDiscountTypeDef
import com.torlanix.data.model.brivanor.LineJoiningRewardInfoData
import com.torlanix.data.model.brivanor.BrivanorSettingListReturnCode
import com.torlanix.data.model.brivanor.PresentStatus
import com.torlanix.data.model.brivanor.ShippingStatus
import com.torlanix.data.model.brivanor.TotalBalancePointData
import com.torlanix.data.model.brivanor.VipMemberDataRoot
import com.torlanix.data.model.brivanor.VipMemberDisplayLink
import com.torlanix.data.model.promotion.discount.PromotionDiscount
import com.torlanix.brivanor.MemberConsumeType
import com.torlanix.brivanor.MemberzonChangePasswordFragment
import com.torlanix.brivanor.evlalin.LineBindingPrivacyDialog
import com.torlanix.brivanor.evlalin.LineBindingResultPopup
import com.torlanix.brivanor.models.MemberConsumeInfo
import com.torlanix.brivanor.v2.viewholder.BrivaNorItemViewHolder
import com.torlanix.brivanor.v2.viewholder.MemberCommonViewHolder
import com.torlanix.web.CosmedWebViewWithControlsFragment
import com.torlanix.web.FamilyWebViewWithControlsFragment
import com.torlanix.web.MyCreditCardsFragment
import com.torlanix.web.MyInvoiceBooksFragment
import java.math.BigDecimal
import java.text.DecimalFormat

/**
 * 會員
 */
class BrivaNorFragmentV2 : RetrofitActionBarFragment() {

    companion object {
        @JvmField
        val DEFAULT_ZERO = 0
    }

    /**
     * Click handler of the menu rows; the dialog listeners it creates reach the fragment through
     * it.
     */
    abstract class DialogHandler(@JvmField val fragment: BrivaNorFragmentV2) : ItemListener<Any>

    /**
     * Assigned in onCreateView and null before then. Every later use goes through !!, so it must
     * not be touched before the view exists.
     */
    @JvmField
    var recyclerView: RecyclerView? = null
    /**
     * Created and given its row types in onCreateView. refreshItems replaces its whole items list,
     * and the click handler looks rows up in that list by adapter position.
     */
    @JvmField
    var adapter: BrivaNorAdapter<Any>? = null
    /**
     * lateinit and assigned in onCreateView. onResume reads it, and the fragment lifecycle runs
     * onResume only after the view has been created.
     */
    lateinit var progressBar: ProgressBar
    /**
     * The snapshot every row is built from. refreshItems and most click branches dereference it
     * with !!, so it must be non-null before either runs. This class reads it but never assigns
     * it, and it is a separate field from the view model's own brivaNorData, which onResume fills.
     */
    @JvmField
    var brivaNorData: BrivaNorData? = null
    /**
     * Built in onCreate from the fragment context before the view model, because the view model
     * factory takes it. It supplies phone, country code, country profile id, action bar title, the
     * VIP flag and the preferences read by refreshItems.
     */
    lateinit var userInfoHelper: BrivaNorStore
    /**
     * Holds the Bundle passed to onCreate and later the outState from onSaveInstanceState. This
     * class only stores it and never reads it back.
     */
    @JvmField
    var savedState: Bundle? = null
    /**
     * Obtained in onCreate through ViewModelProvider keyed to this fragment, so the same instance
     * and its live data survive a configuration change.
     */
    lateinit var viewModel: BrivaNorV2ViewModel
    /**
     * When set, onActivityResult forwards every result to it. This class only reads it.
     */
    @JvmField
    var lineLoginDelegate: LoginDelegate? = null
    /**
     * Reward data behind the LINE coupon banner. refreshItems adds that banner only when this is
     * non-null, isLineBindingChecked is false and the stored coupon-dialog flag is true.
     */
    @JvmField
    var lineJoiningRewardInfo: LineJoiningRewardInfoData? = null
    /**
     * Set once in onCreate from the member zone data preferences. It is true only when the key
     * exists and holds true.
     */
    @JvmField
    var openFlowCheckMemberInfo = false
    /**
     * Copied into the member card's hasCarrierCode on every refresh. Changing it has no visible
     * effect until refreshItems runs again.
     */
    @JvmField
    var isLineBindingDialogShown = false
    /**
     * Starts true. While it stays true, refreshItems skips the whole LINE coupon banner block.
     */
    @JvmField
    var isLineBindingChecked = true
    /**
     * Sent to the view model by fetchBrivaNorData. It starts empty, and this class never assigns
     * it.
     */
    @JvmField
    var accessToken = ""

    /**
     * Replaces the base fragment's elevation with LevelZero for this screen.
     */
    override fun getActionBarElevation(): ActionBarElevation {
        return ActionBarElevation.LevelZero
    }

    /**
     * Reads the stored cellphone, country code and country profile id, then passes them with the
     * access token and the app version name to the view model. parseInt throws
     * NumberFormatException when the stored profile id is not a decimal integer, for example
     * "12a", so the call fails before the view model is reached.
     */
    fun fetchBrivaNorData() {
        val cellPhone: String = userInfoHelper!!.getCellphone()
        val countryCode: String = userInfoHelper!!.getCountryCode()
        val countryId: Int = Integer.parseInt(userInfoHelper!!.getCountryProfileId())
        viewModel!!.fetchBrivaNorData(cellPhone, accessToken, CommonUtils2.getAppVersionName(), countryCode, countryId)
    }

    /**
     * Returns one BrivaNorState of the given menu type for each link that is enabled and whose
     * positionToggles contain MemberPersonalSection, with the link attached, in input order. The
     * result is empty unless the return code equals API0001's name and data holds at least one
     * entry. Example: three links, one disabled and one toggled only for another section, give a
     * single row.
     */
    fun createDisplayLinkItems(displayLink: VipMemberDisplayLink, type: BrivaNorMenuType): List<Any> {
        val items = ArrayList<Any>()
        if (ApiReturnCode.API0001.name == displayLink.returnCode && displayLink.data != null && displayLink.data!!.size > 0) {
            for (data in displayLink.data!!) {
                if (data.isEnable && data.positionToggles != null && data.positionToggles
                        .contains("MemberPersonalSection")) {
                    val item = BrivaNorState(type)
                    item.vipMemberDisplayLink = data
                    items.add(item)
                }
            }
        }
        return items
    }

    /**
     * True only when the status exists, its Message is exactly "Success" and Data.EnablePresentBtn
     * is true. A null Data or a null flag makes the safe call yield null, which is not equal to
     * true, so the result is false.
     */
    fun isPresentEnabled(presentStatus: PresentStatus?): Boolean {
        return (presentStatus != null &&  "Success" == presentStatus.Message
                && presentStatus.Data?.EnablePresentBtn == true)

    }

    /**
     * With no data or no display settings loaded, the member info is shown by default. Otherwise
     * the result follows IsShowVipMemberInfo.
     */
    fun isShowVipMemberInfo(): Boolean {
        val settings = brivaNorData?.vipMemberDisplaySettings
        return if (settings != null) settings.Data.IsShowVipMemberInfo else true
    }

    /**
     * Rebuilds the whole list from brivaNorData on every call. The order is fixed: member card,
     * dashboard, optional NFT entry, optional CRM promotion, optional invite-code entry, optional
     * LINE coupon banner, then the configured member sections. Requires brivaNorData, viewModel,
     * adapter and userInfoHelper to be set, or the !! operators throw.
     */
    fun refreshItems() {
        // Collects rows in display order. They replace the adapter's list only at the very end, so
        // a throw partway through leaves the old list on screen.
        val items = ArrayList<Any>()
        // A local copy of the field, read once at the start of the rebuild, which the member card
        // below uses.
        val isLineBindingDialogShown: Boolean = isLineBindingDialogShown

        // The member card is always the first row. It gathers tier description, VIP info, shop
        // card, balance points, display settings and sticker points from brivaNorData, and each !!
        // there throws if the snapshot is missing.
        val a = MemberCardData().apply {
            this.memberTierCalculateDescription = brivaNorData!!.memberLevelInfo
            this.vipMemberInfo = brivaNorData!!.getVipMemberData().vipMemberInfo
            this.vipShopMemberCard = brivaNorData!!.getVipMemberData().vipShopMemberCard
            this.totalBalancePointData = brivaNorData!!.totalBalancePoint
            this.vipMemberDisplaySettingsData = brivaNorData!!.vipMemberDisplaySettings.Data
            this.stickerPointInfo = brivaNorData!!.getVipMemberData().stickerPointInfo

            // CRM tier and CRM shop card data are attached only when the view model reports a CRM
            // tier. isCRM records which of the two branches ran.
            if (viewModel!!.hasCrmMemberTier()) {
                this.crmMemberTier = brivaNorData!!.crmMemberTierData.Data
                this.crmShopMemberCardData = brivaNorData!!.crmShopMemberCard.Data
                this.isCRM = true
            } else {
                this.isCRM = false
            }

            // hasCarrierCode takes the LINE binding dialog flag captured above, not any carrier
            // value from the member data.
            this.hasCarrierCode = isLineBindingDialogShown
        }
        items.add(a)

        // The dashboard is always the second row. It copies crmMemberTierData.Data whether or not
        // a CRM tier exists, and isEnabled carries the hasCrmMemberTier result instead.
        // fullCostGift is read with a safe call, so a missing gift gives null data rather than an
        // exception.
        val b = BrivaNorInfo().apply {
            this.tradesInfo = brivaNorData!!.getVipMemberData().getTradesInfo()
            this.vipMemberData = brivaNorData!!.getVipMemberData()
            this.shippingStatusData = brivaNorData!!.shippingStatus.Data
            this.crmMemberTier = brivaNorData!!.crmMemberTierData.Data
            this.fullCostGiftData = brivaNorData!!.fullCostGift?.Data
            this.isEnabled = viewModel!!.hasCrmMemberTier()

            this.vipMemberDisplaySettings = brivaNorData!!.vipMemberDisplaySettings.Data
        }
        items.add(b)

        // The NFT entry needs both the IsEnableNFT setting and an attached context. Its texts come
        // from string resources, the third text is empty, and NftListOpener.INSTANCE is the row's
        // action.
        if (brivaNorData!!.vipMemberDisplaySettings.Data.IsEnableNFT && context != null) {
            items.add(MemberGeneralItemData(
                    context!!.getString(StringIds.brivanor_dashboard_nft),
                    context!!.getString(StringIds.icon_common_nft),
                    "",
                    context!!.getString(StringIds.brivanor_item_notice_new),
                    NftListOpener.INSTANCE
            ))
        }

        // The promotion row uses the same hasCrmMemberTier check that decides the card's CRM
        // fields. The promotion is attached as stored, even if it is null.
        if (viewModel!!.hasCrmMemberTier()) {
            val d = PromotionDiscountHolder().apply {
                this.promotionDiscount = brivaNorData!!.crmMemberPromotion
            }
            items.add(d)
        }


        // 建立邀請碼入口
        val inviteCodePrefs = InviteCodePrefs(requireContext())
        // The invite-code entry needs isMGOEnabled from the invite code preferences. It carries a
        // hint text but no notice text, and InviteCodeNavigator is its action object.
        if (inviteCodePrefs.isMGOEnabled && context != null) {
            items.add(MemberGeneralItemData(
                context!!.getString(StringIds.invite_code_member_zone_entrance_title),
                context!!.getString(StringIds.icon_gift),
                context!!.getString(StringIds.invite_code_member_zone_entrance_hint),
                "",
                InviteCodeNavigator
            ))
        }


        // LINE 綁定領券入口
        if (!isLineBindingChecked) {
            // The banner also needs this stored boolean. A missing key reads as false, which hides
            // the banner.
            val shared = userInfoHelper!!.preferences.getBoolean("com.login.have.done.line.binding.coupon.dialog", false)
            // All three conditions must hold, or no banner row is added and the section rows
            // follow straight after the fixed rows.
            if (shared && lineJoiningRewardInfo != null && context != null) {
                // Local non-null copies spare the rest of the block from repeated !! reads. This
                // local context shadows the fragment's context property.
                val context: Context = context!!
                val rewardInfo = lineJoiningRewardInfo!!
                // One helper answers both the title and the message questions below: whether
                // e-coupons exist, plus the discount type, price and percent read from the same
                // reward info.
                val rewardHelper = LineJoiningRewardHelper(context, rewardInfo)
                val title: String
                // With no e-coupons, the title is the no-campaign title. Otherwise it depends on
                // the discount type.
                if (!rewardHelper.hasECoupons()) {
                    title = rewardHelper.context.getString(StringIds.brivanor_banner_take_line_coupon_title_when_no_campaign)
                } else {
                    val discountType = rewardHelper.getDiscountType(rewardHelper.rewardInfo)
                    val discountPrice = rewardHelper.getDiscountPrice(rewardHelper.rewardInfo)
                    val discountPercent = rewardHelper.getDiscountPercent(rewardHelper.rewardInfo)
                    val suffix = " " + rewardHelper.context.getString(StringIds.brivanor_banner_take_line_coupon_suffix)
                    // from maps the raw type to a LineDiscountTypeDef. Any value outside the six
                    // types listed falls to else and uses the no-campaign title. Every other title
                    // ends with a space followed by the suffix string.
                    title = when (LineDiscountTypeDef.Companion.from(discountType)) {
                        LineDiscountTypeDef.ByPrice -> {
                            // ByPrice needs PriceFormatHelper to be initialised. Otherwise this
                            // throws IllegalStateException, and the whole refresh stops before the
                            // adapter is updated.
                            val priceFormatHelper = PriceFormatHelper.instance
                                    ?: throw IllegalStateException("PriceFormatHelper is not init yet. Please invoke PriceFormatHelper.init()")
                            val priceFormatter = PriceFormatter(CurrencyUtil.toCurrencyType(priceFormatHelper.currencySetting.getCurrency()))
                            // A null price is shown as zero. Multiplying by BigDecimal.ONE keeps
                            // both the value and its scale, so 50.5 formats as 50.5.
                            val price = discountPrice ?: BigDecimal.ZERO
                            // The formatter's DecimalFormat is cloned, so formatting here runs on
                            // a separate copy rather than on the formatter's own instance.
                            val priceText = (priceFormatter.decimalFormat.clone() as DecimalFormat).format(price.multiply(BigDecimal.ONE))
                            priceText + suffix
                        }

                        LineDiscountTypeDef.ByPercent -> {
                            // A null percent leaves the number format's placeholder empty. The
                            // title then holds only the text around that placeholder, the percent
                            // coupon text and the suffix.
                            val percentText = if (discountPercent != null) {
                                StringFormatter.formatPercent(discountPercent.toDouble())
                            } else {
                                null
                            }
                            val numberFormat = rewardHelper.context.getString(StringIds.brivanor_line_binding_percent_coupon_number)
                            // String.format uses the device's default locale when filling the
                            // placeholder.
                            val number = String.format(numberFormat, percentText ?: "")
                            number + rewardHelper.context.getString(StringIds.brivanor_line_binding_percent_coupon) + suffix
                        }

                        // A gift coupon has no amount to show, so the title is the fixed gift text
                        // plus the suffix.
                        LineDiscountTypeDef.Gift ->
                            rewardHelper.context.getString(StringIds.brivanor_line_binding_gift_coupon) + suffix

                        // All three free-shipping variants share one shipping coupon text,
                        // whatever their price or percent.
                        LineDiscountTypeDef.FreeShippingByPrice,
                        LineDiscountTypeDef.FreeShippingByPercent,
                        LineDiscountTypeDef.FreeShipping ->
                            rewardHelper.context.getString(StringIds.brivanor_line_binding_shipping_coupon) + suffix

                        else -> rewardHelper.context.getString(StringIds.brivanor_banner_take_line_coupon_title_when_no_campaign)
                    }
                }
                // The banner always uses the LINE icon string, whatever the discount type.
                val icon = context.getString(StringIds.icon_line)
                val message: String
                // The message repeats the type decision made for the title. It uses the bare
                // discount text without the suffix and then places that text into the message
                // format.
                if (!rewardHelper.hasECoupons()) {
                    message = rewardHelper.context.getString(StringIds.brivanor_banner_take_line_coupon_msg_when_no_campaign)
                } else {
                    val discountType = rewardHelper.getDiscountType(rewardHelper.rewardInfo)
                    val discountPrice = rewardHelper.getDiscountPrice(rewardHelper.rewardInfo)
                    val discountPercent = rewardHelper.getDiscountPercent(rewardHelper.rewardInfo)
                    // 未知的折扣類型為 null，改顯示無活動訊息
                    val discountText: String? = when (LineDiscountTypeDef.Companion.from(discountType)) {
                        // Same price formatting as the title, so the amount reads the same in
                        // both.
                        LineDiscountTypeDef.ByPrice -> {
                            val priceFormatHelper = PriceFormatHelper.instance
                                    ?: throw IllegalStateException("PriceFormatHelper is not init yet. Please invoke PriceFormatHelper.init()")
                            val priceFormatter = PriceFormatter(CurrencyUtil.toCurrencyType(priceFormatHelper.currencySetting.getCurrency()))
                            val price = discountPrice ?: BigDecimal.ZERO
                            (priceFormatter.decimalFormat.clone() as DecimalFormat).format(price.multiply(BigDecimal.ONE))
                        }

                        // Same percent text as the title, minus the suffix.
                        LineDiscountTypeDef.ByPercent -> {
                            val percentText = if (discountPercent != null) StringFormatter.formatPercent(discountPercent.toDouble()) else null
                            val numberFormat = rewardHelper.context.getString(StringIds.brivanor_line_binding_percent_coupon_number)
                            // As in the title, a null percentText is replaced by an empty
                            // string so the format does not print "null".
                            val number = String.format(numberFormat, percentText ?: "")
                            number + rewardHelper.context.getString(StringIds.brivanor_line_binding_percent_coupon)
                        }

                        // Gift and shipping coupons reuse their title texts here without the
                        // suffix.
                        LineDiscountTypeDef.Gift ->
                            rewardHelper.context.getString(StringIds.brivanor_line_binding_gift_coupon)

                        LineDiscountTypeDef.FreeShippingByPrice,
                        LineDiscountTypeDef.FreeShippingByPercent,
                        LineDiscountTypeDef.FreeShipping ->
                            rewardHelper.context.getString(StringIds.brivanor_line_binding_shipping_coupon)

                        else -> null
                    }
                    // Both an unknown type, which gives a null discountText, and the no-e-coupon
                    // case end with the no-campaign message. Otherwise the discount text fills the
                    // message format's placeholder.
                    message = if (discountText == null) {
                        rewardHelper.context.getString(StringIds.brivanor_banner_take_line_coupon_msg_when_no_campaign)
                    } else {
                        String.format(rewardHelper.context.getString(StringIds.brivanor_banner_take_line_coupon_msg), discountText)
                    }
                }
                // The banner's action is a lambda that builds a fresh ActionHandler bound to this
                // fragment on each call and passes its argument on.
                items.add(MemberGeneralItemData(title,
                        icon,
                        message,
                        "",
                        { ActionHandler(this).invoke(it) }
                ))
            }
        }

        // 依 memberSections 的順序動態產生各區塊
        val memberSections = AppConfig.memberSections
        // A null memberSections list adds no section rows. The fixed rows above are still shown.
        memberSections?.let {
            // The loop variable shadows the let parameter and holds one configured section name at
            // a time. A name listed twice in the config produces its rows twice.
            for (it in memberSections) {
                val tmpItems: ArrayList<Any>
                // Names match MemberSectionType values with case ignored, so a config entry that
                // differs from a type's value only in letter case still matches. Unmatched names
                // become NONE and add nothing.
                val type = MemberSectionType.values().find { type -> type.value.equals(it, true)}
                        ?: MemberSectionType.NONE
                // Each branch assigns tmpItems exactly once, which is why it can be a val declared
                // without a value. A branch may leave it empty when a setting hides its row.
                when (type) {
                    MemberSectionType.LOYALTY_POINT -> {
                        tmpItems = ArrayList()
                        // The loyalty point row depends only on the IsShowLoyaltyPointInfo display
                        // setting.
                        if (brivaNorData!!.vipMemberDisplaySettings.Data.IsShowLoyaltyPointInfo) {
                            tmpItems.add(BrivaNorState(BrivaNorMenuType.LoyaltyPoint))
                        }
                    }

                    MemberSectionType.COUPON_POINT_EXCHANGE -> {
                        tmpItems = ArrayList()
                        // Safe calls here mean missing settings hide the point exchange row
                        // instead of throwing, unlike the other settings reads in this loop.
                        if (brivaNorData!!.vipMemberDisplaySettings?.Data?.IsShowPointExchangeCyteRo == true) {
                            tmpItems.add(BrivaNorState(BrivaNorMenuType.CouponPointExchange))
                        }
                    }

                    MemberSectionType.PRESENT_OPEN_CARD -> {
                        tmpItems = ArrayList()

                        // Normal members may get the non-VIP open-card row, which also needs
                        // member info to be shown and carries vipMemberDataRoot. All other members
                        // may get the plain OpenCard row, which is checked against a different
                        // present status.
                        if (MemberRegistrationChecks.isNormalMemberType(brivaNorData!!.getVipMemberData().vipMember.statusTypeDef)) {
                            // 開卡禮
                            if (isPresentEnabled(brivaNorData!!.nonVipOpenCardPresentStatus) && isShowVipMemberInfo()) {
                                val nonVIPOpenCard = BrivaNorState(BrivaNorMenuType.NonVIPOpenCard)
                                nonVIPOpenCard.vipMemberDataRoot = brivaNorData!!.vipMemberDataRoot
                                tmpItems.add(nonVIPOpenCard)
                            }
                        } else {
                            if (isPresentEnabled(brivaNorData!!.openCardPresentStatus)) {
                                tmpItems.add(BrivaNorState(BrivaNorMenuType.OpenCard))
                            }
                        }
                    }

                    MemberSectionType.PRESENT_BIRTHDAY -> {
                        tmpItems = ArrayList()
                        // The birthday row depends only on the birthday present status passing
                        // isPresentEnabled.
                        if (isPresentEnabled(brivaNorData!!.birthdayPresentStatus)) {
                            tmpItems.add(BrivaNorState(BrivaNorMenuType.Birthday))
                        }
                    }

                    MemberSectionType.REWARD_POINT -> {
                        tmpItems = ArrayList()
                        // RewardPoint depends on the app-wide LocationWizard shop section switch,
                        // not on any member data.
                        if (AppConfig.isEnumEnabled(ShopSectionType.LocationWizard)) {
                            tmpItems.add(BrivaNorState(BrivaNorMenuType.RewardPoint))
                        }
                    }

                    MemberSectionType.REGULAR_ORDER_MANAGEMENT -> {
                        tmpItems = ArrayList()
                        val brivanorSettings = brivaNorData!!.brivanorSettings
                        // Missing settings, or a return code other than API0001, leave this
                        // section empty.
                        if (brivanorSettings != null && ApiReturnCode.API0001.name == brivanorSettings.returnCode) {
                            // Only the TalraNo entry counts, and only when it is enabled.
                            // Any duplicate enabled entry would add the row more than once.
                            for (talraNoData in brivanorSettings.data) {
                                // Entries are matched by comparing the name with the TalraNo enum
                                // constant's name. Entries with other names are ignored.
                                if (PurchaseType.TalraNo.name == talraNoData.name) {
                                    //talraNo 要開啟
                                    if (talraNoData.isEnable) {
                                        tmpItems.add(BrivaNorState(BrivaNorMenuType.RegularOrder))
                                    }
                                }
                            }
                        }
                    }

                    MemberSectionType.MEMBER_INFO -> {
                        tmpItems = ArrayList()

                        // MemberInfo needs the member info setting, plus either LocationMember or
                        // MemberModule enabled in the app config.
                        if (isShowVipMemberInfo()) {
                            if ((AppConfig.isEnumEnabled(ShopSectionType.LocationMember)
                                            || AppConfig.isEnumEnabled(ShopSectionType.MemberModule))) {
                                val memberInfo = BrivaNorState(BrivaNorMenuType.MemberInfo)
                                memberInfo.vipMemberDataRoot = brivaNorData!!.vipMemberDataRoot
                                tmpItems.add(memberInfo)
                            }
                        }
                    }

                    MemberSectionType.E_INVOICE_CARRIER -> {
                        tmpItems = ArrayList()
                        // The DrateRa row is added whenever its section is configured, with no
                        // setting check. The same holds for ShopQA, Invoice, MemberRight, Logout
                        // and DeleteAccountEntry below.
                        tmpItems.add(BrivaNorState(BrivaNorMenuType.DrateRa))

                    }

                    MemberSectionType.LEVEL_DESCRIPTION -> {
                        tmpItems = ArrayList()
                        run {
                            // The level description row carries the CRM tier data for its view
                            // holder. Without a CRM tier this section adds nothing.
                            if (viewModel!!.hasCrmMemberTier()) {
                                val levelDescription = BrivaNorState(BrivaNorMenuType.LevelDescription)
                                levelDescription.crmMemberTier = brivaNorData!!.crmMemberTierData.Data
                                tmpItems.add(levelDescription)
                            }
                        }
                    }

                    MemberSectionType.CUSTOM_LINK -> {
                        // COSMED programs tag their links with a separate menu type that always
                        // opens the Cosmed web view. Every other program uses
                        // VipMemberDisplayLink, which picks a viewer by program type at click
                        // time.
                        val isCosmed = AppConfig.getLocaleConfig() == ShopProgramType.COSMED
                        val memberPersonalSectionDisplayLinks = brivaNorData!!.vipMemberDisplayLink
                        // get member personal section links
                        // create member personal section links
                        tmpItems = ArrayList()
                        if (isCosmed) {
                            tmpItems.addAll(createDisplayLinkItems(memberPersonalSectionDisplayLinks,
                                    BrivaNorMenuType.CosmedVipMemberDisplayLink))
                        } else {
                            tmpItems.addAll(createDisplayLinkItems(memberPersonalSectionDisplayLinks,
                                    BrivaNorMenuType.VipMemberDisplayLink))
                        }
                    }

                    MemberSectionType.VIP_OTHER_INFO -> {
                        // vip other data
                        tmpItems = ArrayList()
                        val vipMemberData = brivaNorData!!.getVipMemberData()
                        // Needs a VIP member and a non-empty custom rule list. Each rule becomes
                        // one CUSTOM entry, and one FOOTER entry holding the last trade update
                        // time is appended. Example: two rules give three entries, with the footer
                        // last.
                        if (userInfoHelper!!.isVipMember && vipMemberData.vipMemberCustomRuleList != null && !vipMemberData.vipMemberCustomRuleList.isEmpty()) {
                            val memberConsumeInfos = ArrayList<MemberConsumeInfo>()
                            for (vipMemberCustomRuleList in vipMemberData.vipMemberCustomRuleList) {
                                val memberConsumeInfo = MemberConsumeInfo().apply{
                                    this.title = vipMemberCustomRuleList.ruleTitle
                                    this.value = vipMemberCustomRuleList.ruleValue
                                    this.isVipMember = userInfoHelper!!.isVipMember
                                    this.type = MemberConsumeType.CUSTOM.getName()
                                }
                                memberConsumeInfos.add(memberConsumeInfo)
                            }
                            // Requires an attached context, or context!! throws. The footer title
                            // is the last-update label followed directly by the timestamp text,
                            // with no separator added here.
                            val lastUpdate = context!!.getString(StringIds.brivanor_buydetail_lastupdate) + vipMemberData.tradesInfo.lastTradesDataUpdatedDateTime
                            val memberConsumeInfo = MemberConsumeInfo().apply {
                                this.title = lastUpdate
                                this.type = MemberConsumeType.FOOTER.getName()
                            }
                            memberConsumeInfos.add(memberConsumeInfo)
                            val item = BrivaNorState(BrivaNorMenuType.VipMemberOtherInfo)
                            item.memberConsumeInfoList = memberConsumeInfos
                            tmpItems.add(item)
                        }
                    }

                    MemberSectionType.QUESTION -> {
                        //是否顯示問問題
                        tmpItems = ArrayList()
                        // The question entry depends only on isShowQuestionInsert.
                        if (brivaNorData!!.vipMemberDisplaySettings.Data.isShowQuestionInsert) {
                            tmpItems.add(BrivaNorState(BrivaNorMenuType.Question))
                        }
                    }

                    MemberSectionType.SHOP_QA -> {
                        tmpItems = ArrayList()
                        tmpItems.add(BrivaNorState(BrivaNorMenuType.ShopQA))

                    }

                    MemberSectionType.LOCATION_BOOK -> {
                        //是否顯示通訊錄
                        tmpItems = ArrayList()
                        // The address book entry depends only on isShowAddressBook.
                        if (brivaNorData!!.vipMemberDisplaySettings.Data.isShowAddressBook) {
                            tmpItems.add(BrivaNorState(BrivaNorMenuType.LocationBook))
                        }
                    }

                    MemberSectionType.INVOICE -> {
                        //發票
                        tmpItems = ArrayList()
                        tmpItems.add(BrivaNorState(BrivaNorMenuType.Invoice))
                    }

                    MemberSectionType.MEMBER_RIGHT -> {
                        //會員權益
                        tmpItems = ArrayList()
                        tmpItems.add(BrivaNorState(BrivaNorMenuType.MemberRight))
                    }

                    MemberSectionType.CREDIT_CARD_COMMON -> {
                        //信用卡
                        tmpItems = ArrayList()
                        // The credit card entry depends only on isShowCreditCard.
                        if (brivaNorData!!.vipMemberDisplaySettings.Data.isShowCreditCard) {
                            tmpItems.add(BrivaNorState(BrivaNorMenuType.CreditCardCommon))
                        }
                    }

                    MemberSectionType.CHANGE_PASSWORD -> {
                        //更改密碼，未取得設定時預設顯示
                        tmpItems = ArrayList()

                        // This reads the live data value, not brivaNorData. Before any data
                        // arrives, or when the setting is null, the entry is shown by default.
                        val showChangePassword = viewModel!!.brivaNorLiveData.value?.let {
                            it.vipMemberDisplaySettings.Data?.isShowChangePassword
                        } ?: true
                        if (showChangePassword) {
                            tmpItems.add(BrivaNorState(BrivaNorMenuType.ChangePassword))
                        }

                    }

                    MemberSectionType.LOGOUT -> {
                        //登出
                        tmpItems = ArrayList()
                        tmpItems.add(BrivaNorState(BrivaNorMenuType.Logout))

                    }

                    MemberSectionType.DELETE_ACCOUNT_ENTRY -> {
                        tmpItems = ArrayList()
                        val delete = BrivaNorState(BrivaNorMenuType.DeleteAccountEntry)
                        tmpItems.add(delete)
                    }

                    else -> {
                        tmpItems = ArrayList()
                    }
                }
                // Empty sections add nothing, so a hidden row leaves no gap in the list.
                if (tmpItems.isNotEmpty()) {
                    items.addAll(tmpItems)
                }
            }
        }
        // The list is replaced and fully redrawn. Positions handed to the click handler refer to
        // this new list.
        adapter!!.items = items
        adapter!!.notifyDataSetChanged()
    }

    /**
     * Passes the three texts and the negative-button flag to the popup as arguments under fixed
     * keys. showNegativeButton must be non-null, or the !! throws before anything is shown. The
     * positive click runs LineBindingResultAction with this fragment, hasNextAction and the popup,
     * and the negative click runs ThunkFunction wrapping the popup.
     */
    fun showLineBindingResultPopup(title: String, subtitle: String, positiveButtonText: String, showNegativeButton: Boolean?, hasNextAction: Boolean?) {
        val showNegative = showNegativeButton!!
        val lineBindingResultPopup = LineBindingResultPopup()
        val bundle = Bundle()
        bundle.putString("com.torlanix.title.text", title)
        bundle.putString("com.torlanix.subtitle.text", subtitle)
        bundle.putString("com.torlanix.show.positive.btn.text", positiveButtonText)
        bundle.putBoolean("com.torlanix.show.negative.btn", showNegative)
        lineBindingResultPopup.arguments = bundle

        lineBindingResultPopup.onPositiveClick = LineBindingResultAction(this, hasNextAction, lineBindingResultPopup)
        lineBindingResultPopup.onNegativeClick = ThunkFunction(lineBindingResultPopup)
        // Needs an attached activity, or activity!! throws. The fixed tag names the popup in the
        // activity's fragment manager.
        lineBindingResultPopup.show(activity!!.supportFragmentManager, "lineBindingResultPopup")
    }

    /**
     * Dismissing the dialog runs BrivaNorRetryAction with 1. Agreeing runs LineBindingDialogAction
     * with this fragment and the dialog, and cancelling runs ThunkFunction on the dialog. The
     * dialog is shown on the activity's fragment manager, which requires an attached activity.
     */
    fun showLineBindingPrivacyDialog() {
        val lineBindingPrivacyDialog = LineBindingPrivacyDialog()
        lineBindingPrivacyDialog.onDismissCallback = BrivaNorRetryAction(this,1)
        lineBindingPrivacyDialog.onAgreeCallback = LineBindingDialogAction(this, lineBindingPrivacyDialog)
        lineBindingPrivacyDialog.onCancelCallback = ThunkFunction(lineBindingPrivacyDialog)
        lineBindingPrivacyDialog.show(activity!!.supportFragmentManager, "lineBindingPrivacyDialog")
    }


    /**
     * onCreate has already created userInfoHelper by this point, so the title read here cannot hit
     * an uninitialised lateinit.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        setActionBarTitle(userInfoHelper!!.actionBarTitle)
    }

    /**
     * The base class handles the result first. The result then goes to the LINE login delegate
     * only when one is set.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (lineLoginDelegate != null) {
            lineLoginDelegate!!.onActivityResult(requestCode, resultCode, data)
        }
    }

    /**
     * The order matters: the store must exist before the view model factory receives it. The saved
     * bundle is kept in savedState.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        savedState = savedInstanceState
        userInfoHelper = BrivaNorStore(requireContext())

        // True only when the member zone data preferences contain the key and it holds true. A
        // missing key gives false.
        openFlowCheckMemberInfo = AppContextHolder.appContext
                .getSharedPreferences("com.torlanix.brivanor.v2.memberzonedatasaver.memberzonedata", Context.MODE_PRIVATE)
                .contains("com.torlanix.brivanor.v2.memberzonedatasaver.openflowcheckmemberinfo") &&
                AppContextHolder.appContext.getSharedPreferences("com.torlanix.brivanor.v2.memberzonedatasaver.memberzonedata",
                        Context.MODE_PRIVATE).getBoolean("com.torlanix.brivanor.v2.memberzonedatasaver.openflowcheckmemberinfo",false)

        // The factory receives the store, so the view model built here shares it with this
        // fragment.
        viewModel = ViewModelProvider(this, BrivaNorViewModelFactory(userInfoHelper!!)).get(BrivaNorV2ViewModel::class.java)
    }

    /**
     * Inflates with a null parent and attachToRoot false, so the layout's root is not attached to
     * the container here.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(LayoutRes2.brivanor_layout_v2, null, false)
        progressBar = view.findViewById<View>(ViewIds.brivanor_progressbar) as ProgressBar
        recyclerView = view.findViewById<View>(ViewIds.brivanor_recyclerview) as RecyclerView
        recyclerView!!.layoutManager = LinearLayoutManager(activity)
        // The list background comes from the theme manager, which is given bg_gradient's colour as
        // its argument.
        recyclerView!!.setBackgroundColor(ThemeManager.getInstance().getBackgroundColor(view.resources.getColor(ColorRes.bg_gradient)))
        // Each registerType call ties a row data class to a view holder class, a layout and a
        // click listener. refreshItems adds only instances of these five classes.
        adapter = BrivaNorAdapter()
        // The member card is registered with no click listener.
        adapter!!.registerType(MemberCardData::class.java,
                MemberCardViewHolder::class.java,
                LayoutRes2.brivanor_membercard_viewholder,
                null)
        adapter!!.registerType(BrivaNorInfo::class.java,
                BrivaNorDashboardViewHolder::class.java,
                LayoutRes2.brivanor_dashboard_viewholder,
                object : ItemListener<Any> {
                    override fun onItemClick(item: Any, position: Int) {
                        val info = item as BrivaNorInfo
                    }
                })
        adapter!!.registerType(PromotionDiscountHolder::class.java,
                BrivaNorLevelExclusivePromotionViewHolder::class.java,
                LayoutRes2.brivanor_level_exclusive_promotion_viewholder,
                object : ItemListener<Any> {
                    override fun onItemClick(item: Any, position: Int) {
                        val holder = item as PromotionDiscountHolder
                    }
                })
        // All BrivaNorState rows share one click handler that branches on menuType.
        adapter!!.registerType(BrivaNorState::class.java,
                BrivaNorItemViewHolder::class.java,
                LayoutRes2.brivanor_item_viewholder,
                object : DialogHandler(this) {
                    // Branches on the row's menuType. A type with no branch ignores the tap.
                    // Several branches read brivaNorData with !!, so a tap before data is loaded
                    // throws.
                    override fun onItemClick(item: Any, position: Int) {
                        val menuType = (item as BrivaNorState).menuType
                        // Logs the missing-data event, then shows an error dialog with an empty
                        // title and the open-card notice as its message.
                        if (menuType == BrivaNorMenuType.NonVIPOpenCard) {
                            AnalyticsTracker.getInstance2().trackEvent(getString(StringIds.ga_category_ui_action),
                                    getString(StringIds.ga_action_member),
                                    getString(StringIds.ga_label_open_card_button_missing_data))
                            val activity: FragmentActivity = requireActivity()
                            activity.getString(BaseStrings.dialog_error_title)
                            val message = activity.getString(StringIds.membercard_opencard_notice)
                            // Here this is the anonymous DialogHandler, not the fragment. The
                            // listener reaches the fragment through the handler.
                            val listener = ConfirmDialogClickListener(this)
                            val fragmentManager: FragmentManager = activity.supportFragmentManager
                            val fragment = ErrorDialogFragment()
                            fragment.listener = listener
                            val bundle = Bundle()
                            bundle.putString("title", "")
                            bundle.putString("message", message)
                            fragment.arguments = bundle
                            fragment.show(fragmentManager, "com.torlanix.dialog.errorDialog")
                        } else if (menuType == BrivaNorMenuType.OpenCard) {
                            AnalyticsTracker.getInstance2().trackEvent(getString(StringIds.ga_category_ui_action),
                                    getString(StringIds.ga_action_member),
                                    getString(StringIds.ga_label_open_card_button_information_already))
                            // A SourceId that is not a decimal integer, for example "ab", becomes
                            // 0, and the route below then opens id 0.
                            val sourceId: Int = try {
                                Integer.valueOf(brivaNorData!!.openCardPresentStatus.Data.SourceId)
                            } catch (e: NumberFormatException) {
                                e.toString()
                                0
                            }
                            // A source type other than Coupon or CyteRo cannot be opened by this
                            // build, so the user is offered an update instead.
                            if (CouponType.Coupon.toString() == brivaNorData!!.openCardPresentStatus.Data.SourceType) {
                                Router.couponDetailRoute(sourceId.toLong(), false).navigate(activity, null)
                            } else if (CouponType.CyteRo.toString() == brivaNorData!!.openCardPresentStatus.Data.SourceType) {
                                // A CyteRo present opens its detail screen with the source id, 0L
                                // and arg_from_other as the remaining arguments.
                                Router.cyteRoDetail(sourceId.toLong(), 0L, "arg_from_other").navigate(activity, null)
                            } else {
                                // The dialog cannot be cancelled, so the user must pick OK, which
                                // only dismisses it, or update, which runs
                                // OpenMarketClickListener.
                                val activity: FragmentActivity = requireActivity()
                                val message = activity.getString(StringIds.alert_suggest_update_to_download)
                                val positiveListener = DismissClickListener.INSTANCE
                                val positiveText = activity.getString(StringIds.ok)
                                val negativeListener = OpenMarketClickListener(this)
                                val negativeText = activity.getString(StringIds.infomodule_update)
                                val fragmentManager: FragmentManager = activity.supportFragmentManager
                                val fragment = AlertDialogFragment()
                                val bundle = Bundle()
                                bundle.putString("title", null)
                                bundle.putString("message", message)
                                bundle.putBoolean("cancelable", false)
                                bundle.putString("positiveButtonText", positiveText)
                                bundle.putString("negativeButtonText", negativeText)
                                fragment.arguments = bundle
                                fragment.positiveListener = positiveListener
                                fragment.negativeListener = negativeListener
                                fragment.show(fragmentManager, "com.torlanix.dialogs.alertDialog")
                            }
                        } else if (menuType == BrivaNorMenuType.Birthday) {
                            // Mirrors the open-card branch but reads the birthday present status.
                            AnalyticsTracker.getInstance2().trackEvent(getString(StringIds.ga_category_ui_action),
                                    getString(StringIds.ga_action_member),
                                    getString(StringIds.ga_label_birthday_present_has_data))
                            val sourceId: Int = try {
                                Integer.valueOf(brivaNorData!!.birthdayPresentStatus.Data.SourceId)
                            } catch (e: NumberFormatException) {
                                e.toString()
                                0
                            }
                            // A birthday Coupon opens the coupon detail by source id. A birthday
                            // CyteRo ignores the id and opens the myecoupon cytero route.
                            if (CouponType.Coupon.toString() == brivaNorData!!.birthdayPresentStatus.Data.SourceType) {
                                Router.couponDetailRoute(sourceId.toLong(), false).navigate(activity, null)
                            } else if (CouponType.CyteRo.toString() == brivaNorData!!.birthdayPresentStatus.Data.SourceType) {
                                Router.routeOf("myecoupon", "cytero").navigate(activity, null)
                            } else {
                                val activity: FragmentActivity = requireActivity()
                                val message = activity.getString(StringIds.alert_suggest_update_to_download)
                                val positiveListener = DismissClickListener.INSTANCE
                                val positiveText = activity.getString(StringIds.ok)
                                // The update button here runs RateAppClickListener, while the
                                // open-card branch uses OpenMarketClickListener.
                                val negativeListener = RateAppClickListener(this)
                                val negativeText = activity.getString(StringIds.infomodule_update)
                                val fragmentManager: FragmentManager = activity.supportFragmentManager
                                val fragment = AlertDialogFragment()
                                val bundle = Bundle()
                                bundle.putString("title", null)
                                bundle.putString("message", message)
                                bundle.putBoolean("cancelable", false)
                                bundle.putString("positiveButtonText", positiveText)
                                bundle.putString("negativeButtonText", negativeText)
                                fragment.arguments = bundle
                                fragment.positiveListener = positiveListener
                                fragment.negativeListener = negativeListener
                                fragment.show(fragmentManager, "com.torlanix.dialogs.alertDialog")
                            }
                        } else if (menuType == BrivaNorMenuType.RewardPoint) {
                            // Logs the reward point event, then opens the reward point screen
                            // through an ActivityNavigator cast. The cast throws
                            // ClassCastException if toRewardPoint returns another navigator type.
                            AnalyticsTracker.getInstance2().trackEvent(getString(StringIds.ga_category_ui_action),
                                    getString(StringIds.ga_action_member),
                                    getString(StringIds.ga_label_reward_point))
                            (NavigationUtils.toRewardPoint(Bundle()) as ActivityNavigator).navigate(activity)
                        } else if (menuType == BrivaNorMenuType.MemberInfo) {
                            // Ignores the tap when vipMemberDataRoot is null. Otherwise it logs
                            // whether the member still lacks data, using the same normal-member
                            // test as the row building, and opens member info in both cases.
                            val data = brivaNorData
                            if (data!!.vipMemberDataRoot != null) {
                                if (MemberRegistrationChecks.isNormalMemberType(data.getVipMemberData().vipMember.statusTypeDef)) {
                                    AnalyticsTracker.getInstance2().trackEvent(getString(StringIds.ga_category_ui_action),
                                            getString(StringIds.ga_action_member),
                                            getString(StringIds.ga_label_member_button_missing_data))
                                } else {
                                    AnalyticsTracker.getInstance2().trackEvent(getString(StringIds.ga_category_ui_action),
                                            getString(StringIds.ga_action_member),
                                            getString(StringIds.ga_label_member_button_information_already))
                                }
                                Router.toMemberInfoRoute().navigate(activity, null)
                            }
                        } else if (menuType == BrivaNorMenuType.DrateRa) {
                            // Hands the carrier barcode setup to LoginPrompt with a
                            // DrateRaCallback bound to this handler.
                            LoginPrompt().showCarrierBarcodeSetup(requireActivity(), DrateRaCallback(this))
                        } else if (menuType == BrivaNorMenuType.LevelDescription) {
                            // Passes the CRM tier, the CRM shop card and the level info to the
                            // level description screen. The !! and .Data reads require CRM data,
                            // which the row's creation condition implies.
                            val data = brivaNorData!!
                            NavigationUtils.openLevelDescription(requireActivity(), data.crmMemberTierData.Data, data.crmShopMemberCard.Data, data.memberLevelInfo)
                        } else if (menuType == BrivaNorMenuType.Question) {
                            // Opens the question insert screen with default, empty arguments.
                            createRouteWithArgs("com.torlanix.base.router.args.QuestionInsert",
                                    QuestionInsertFragmentArgs().toBundle())
                                    .navigate(activity, null)
                        } else if (menuType == BrivaNorMenuType.ShopQA) {
                            // ShopQA opens the question page inside the web view content route.
                            Router.toWebViewContentRoute(
                                    WebActivityArgs("com.torlanix.base.router.args.QuestionFragment"))
                                    .navigate(activity, null)
                        } else if (menuType == BrivaNorMenuType.LocationBook) {
                            createRoute("com.torlanix.base.router.args.MyLocationBooksFragment")
                                    .navigate(activity, null)
                        } else if (menuType == BrivaNorMenuType.Invoice) {
                            (NavigationUtils.toFragment(MyInvoiceBooksFragment::class.java, Bundle()) as ContentRoute).navigate(activity)
                        } else if (menuType == BrivaNorMenuType.CreditCardCommon) {
                            (NavigationUtils.toFragment(MyCreditCardsFragment::class.java, Bundle()) as ContentRoute).navigate(activity)
                        } else if (menuType == BrivaNorMenuType.ChangePassword) {
                            // The login type decides what happens. A Torlanix login opens the
                            // change-password screen, while LINE, Facebook and other third-party
                            // logins get a cannot-change dialog. The checks run in this order, the
                            // first match wins, and if none match nothing happens.
                            if (LoginManager.getInstance().getLoginInfo().isTorlanixLogin()) {
                                val navigator = ActivityNavigator.of(MemberzonChangePasswordFragment::class.java)
                                navigator.bundle = Bundle()
                                navigator.navigate(activity)
                            } else if (LoginManager.getInstance().getLoginInfo().isLineLogin()) {
                                // LINE logins use the shared titled OK dialog, while the Facebook
                                // and third-party branches build an AlertDialog here. All three
                                // close with DismissClickListener.
                                AlertDialogUtils.showTitledOkDialog(activity,
                                        getString(StringIds.brivanor_cant_change_password),
                                        getString(StringIds.brivanor_change_password_line_alert), DismissClickListener.INSTANCE)
                            } else if (LoginManager.getInstance().getLoginInfo().isFacebookLogin()) {
                                val activity: FragmentActivity = requireActivity()
                                AlertDialog.Builder(activity)
                                        .setTitle(getString(StringIds.brivanor_cant_change_password))
                                        .setMessage(getString(StringIds.brivanor_change_password_fb_alert))
                                        .setPositiveButton(getString(StringIds.login_process_confirm),
                                                DismissClickListener.INSTANCE).show()
                            } else if (LoginManager.getInstance().getLoginInfo().isThirdPartyLogin()) {
                                val activity: FragmentActivity = requireActivity()
                                AlertDialog.Builder(activity)
                                        .setTitle(getString(StringIds.brivanor_cant_change_password))
                                        .setMessage(getString(StringIds.brivanor_change_password_thirdparty_alert))
                                        .setPositiveButton(getString(StringIds.login_process_confirm),
                                                DismissClickListener.INSTANCE).show()
                            }
                        } else if (menuType == BrivaNorMenuType.VipMemberDisplayLink) {
                            // The link comes from the row at position in the adapter's current
                            // list. Its linkUrl is expanded by UrlHelper.toFullUrl before opening.
                            val groupName = (adapter!!.items[position] as BrivaNorState).vipMemberDisplayLink.linkUrl
                            // The program type picks the viewer. FAMILY and COSMED fragments get
                            // the URL under the extra URL key, PX gets it through
                            // PxWebFragmentArgs, NONE opens it with openWebPage, and any other
                            // type ignores the tap.
                            when (AppConfig.getLocaleConfig()) {
                                ShopProgramType.FAMILY -> {
                                    val url = UrlHelper.toFullUrl(groupName)
                                    val bundle = Bundle()
                                    bundle.putString("com.torlanix.extra.url", url)
                                    (NavigationUtils.toFragment(FamilyWebViewWithControlsFragment::class.java, bundle) as ContentRoute).navigate(activity)
                                }

                                ShopProgramType.PX -> {
                                    val url = UrlHelper.toFullUrl(groupName)
                                    createRouteWithArgs("com.torlanix.base.router.args.PxWebWithControlFragment",
                                            PxWebFragmentArgs(url).toBundle())
                                            .navigate(activity, null)
                                }

                                ShopProgramType.COSMED -> {
                                    val url = UrlHelper.toFullUrl(groupName)
                                    val bundle = Bundle()
                                    bundle.putString("com.torlanix.extra.url", url)
                                    (NavigationUtils.toFragment(CosmedWebViewWithControlsFragment::class.java, bundle) as ContentRoute).navigate(activity)
                                }

                                ShopProgramType.NONE ->
                                    NavigationUtils.openWebPage(requireActivity(), UrlHelper.toFullUrl(groupName), false)

                                else -> {
                                }
                            }
                        } else if (menuType == BrivaNorMenuType.CosmedVipMemberDisplayLink) {
                            // COSMED rows skip the program-type switch and always use the Cosmed
                            // web view with the full URL.
                            val groupName = (adapter!!.items[position] as BrivaNorState).vipMemberDisplayLink.linkUrl
                            val url = UrlHelper.toFullUrl(groupName)
                            val bundle = Bundle()
                            bundle.putString("com.torlanix.extra.url", url)
                            (NavigationUtils.toFragment(CosmedWebViewWithControlsFragment::class.java, bundle) as ContentRoute).navigate(activity)
                        } else if (menuType == BrivaNorMenuType.VipMemberOtherInfo) {
                            // Opens the consume info screen with the entries built in
                            // refreshItems, the footer last, and the other-info title string.
                            val state = adapter!!.items[position] as BrivaNorState
                            NavigationUtils.openMemberConsumeInfo(requireActivity(), state.memberConsumeInfoList, null,
                                    getString(StringIds.brivanor_member_other_info))
                        } else if (menuType == BrivaNorMenuType.LoyaltyPoint) {
                            // LoyaltyPoint, CouponPointExchange and RegularOrder open their
                            // screens directly, with no data checks.
                            Router.toMemberLoyaltyPointRoute().navigate(activity, null)
                        } else if (menuType == BrivaNorMenuType.CouponPointExchange) {
                            RoutingHelper.forRouteId(StringIds.routingCouponPointExchangeListActivity)
                                    .navigate(activity, null)
                        } else if (menuType == BrivaNorMenuType.RegularOrder) {
                            createRoute("com.torlanix.base.router.args.RegularOrderFragment")
                                    .navigate(activity, null)
                        } else if (menuType == BrivaNorMenuType.MemberRight) {
                            // Needs a loaded snapshot with member data. Unlike most branches it
                            // uses safe checks, so a null snapshot or root ignores the tap.
                            val fragment = this@BrivaNorFragmentV2
                            val data = fragment.brivaNorData
                            if (data != null && data.vipMemberDataRoot != null) {
                                NavigationUtils.openMemberRight(fragment.requireActivity(), false)
                            }
                        } else if (menuType == BrivaNorMenuType.Logout) {
                            // Logout asks for confirmation first. Only OK acts, through
                            // ReloadBrivaNorClickListener, and the cancel button has no listener
                            // attached.
                            val activity: FragmentActivity = requireActivity()
                            val message = activity.getString(StringIds.user_confirm_logout)
                            val positiveListener = ReloadBrivaNorClickListener(this)
                            val positiveText = activity.getString(StringIds.ok)
                            val negativeText = activity.getString(StringIds.cancel)
                            val fragmentManager: FragmentManager = activity.supportFragmentManager
                            val fragment = AlertDialogFragment()
                            val bundle = Bundle()
                            bundle.putString("title", null)
                            bundle.putString("message", message)
                            bundle.putBoolean("cancelable", false)
                            bundle.putString("positiveButtonText", positiveText)
                            bundle.putString("negativeButtonText", negativeText)
                            fragment.arguments = bundle
                            fragment.positiveListener = positiveListener
                            fragment.negativeListener = null
                            fragment.show(fragmentManager, "com.torlanix.dialogs.alertDialog")
                        } else if (menuType == BrivaNorMenuType.DeleteAccountEntry) {
                            // Account deletion opens the shop information screen with the customer
                            // service tab chosen as the default tab.
                            val bundle = Bundle()
                            bundle.putString("shop_information_default_tab", "shop_information_type_customer_service")
                            val navigator = NavigationUtils.toShopInformation(bundle)
                            (navigator as ActivityNavigator).navigate(activity)
                        }
                    }
                })

        // General rows, such as the NFT, invite-code and LINE banner entries, carry their own
        // action objects, and this listener only casts the item.
        adapter!!.registerType(MemberGeneralItemData::class.java,
                MemberCommonViewHolder::class.java,
                LayoutRes2.brivanor_common_item_viewholder,
                object : ItemListener<Any> {
                    override fun onItemClick(item: Any, position: Int) {
                        val data = item as MemberGeneralItemData
                    }
                })
        // Set after every type is registered, so the first bind already knows all five row
        // classes.
        recyclerView!!.adapter = adapter

        // Each observer is keyed by an integer that selects its handler in
        // BrivaNorObserverHelper. The keys must stay paired with their live data.
        BrivaNorObserverHelper.observeBrivaNor(this,
                0,
                viewModel!!.brivaNorLiveData,
                viewLifecycleOwner
        )
        BrivaNorObserverHelper.observeBrivaNor(this,
                1,
                viewModel!!.bindingLineMember,
                viewLifecycleOwner
        )
        BrivaNorObserverHelper.observeBrivaNor(this,
                2,
                viewModel!!.dialogMessage,
                viewLifecycleOwner
        )
        BrivaNorObserverHelper.observeBrivaNor(this,
                3,
                viewModel!!.phantomError,
                viewLifecycleOwner
        )
        BrivaNorObserverHelper.observeBrivaNor(this,
                4,
                viewModel!!.showSettingPage,
                viewLifecycleOwner
        )
        BrivaNorObserverHelper.observeBrivaNor(this,
                5,
                viewModel!!.sessionEnded,
                viewLifecycleOwner
        )
        BrivaNorObserverHelper.observeBrivaNor(this,
                6,
                viewModel!!.lineBindingEnabled,
                viewLifecycleOwner
        )
        BrivaNorObserverHelper.observeBrivaNor(this,
                7,
                viewModel!!.lineBindingLoading,
                viewLifecycleOwner
        )
        BrivaNorObserverHelper.observeBrivaNor(this,
                8,
                viewModel!!.lineJoiningReward,
                viewLifecycleOwner
        )
        BrivaNorObserverHelper.observeBrivaNor(this,
                9,
                viewModel!!.errorMessage,
                viewLifecycleOwner
        )
        BrivaNorObserverHelper.observeBrivaNor(this,
                10,
                viewModel!!.vipMember,
                viewLifecycleOwner
        )

        // Each observer is tied to viewLifecycleOwner, so it is removed when the view is
        // destroyed. Recreating the view registers fresh observers rather than stacking
        // duplicates.
        return view
    }

    /**
     * Every resume shows the progress bar and reloads. Online, it asks the view model to refresh.
     * Offline, it rebuilds the data from the cache when five required keys exist, and otherwise
     * still calls refresh. This method never hides the progress bar.
     */
    override fun onResume() {
        super.onResume()
        // Logs the member screen on every resume, separately from the page view logged in onStart.
        AnalyticsTracker.getInstance2().trackScreen(getString(StringIds.fa_vip_member), null, null, false)
        // Updates the activity's bottom navigation selection on every resume.
        BottomNavigationHelper.updateSelection(activity)
        progressBar!!.visibility = View.VISIBLE
        val brivaNorViewModel = viewModel!!
        val context = requireContext()
        if (NetworkUtils.isNetworkAvailable(context)) {
            brivaNorViewModel.refreshBrivaNorData()
        } else {
            // 無網路時，若有暫存資料則使用暫存資料
            val dataSaver = brivaNorViewModel.dataSaver
            val preferences: SharedPreferences = dataSaver.getPreferences()
            // Only these five keys decide whether the cache is used. The other cached sources are
            // read even when their keys are missing.
            if (preferences.contains("com.torlanix.brivanor.v2.memberzonedatasaver.vipmemberdataroot")
                    && preferences.contains("com.torlanix.brivanor.v2.memberzonedatasaver.crmmembertierdata")
                    && preferences.contains("com.torlanix.brivanor.v2.memberzonedatasaver.vipmemberdisplaylink")
                    && preferences.contains("com.torlanix.brivanor.v2.memberzonedatasaver.shippingstatus")
                    && preferences.contains("com.torlanix.brivanor.v2.memberzonedatasaver.vipmemberdisplaysettings")) {
                // Each cached JSON string is parsed into its model class and written straight into
                // the view model's brivaNorData object, replacing any earlier value.
                brivaNorViewModel.brivaNorData.vipMemberDataRoot = dataSaver.fromJsonOrNull(
                        dataSaver.getStringPref("com.torlanix.brivanor.v2.memberzonedatasaver.vipmemberdataroot"),
                        VipMemberDataRoot::class.java)
                brivaNorViewModel.brivaNorData.crmMemberTierData = dataSaver.fromJsonOrNull(
                        dataSaver.getStringPref("com.torlanix.brivanor.v2.memberzonedatasaver.crmmembertierdata"),
                        CrmMemberTierData::class.java)
                brivaNorViewModel.brivaNorData.vipMemberDisplayLink = dataSaver.fromJsonOrNull(
                        dataSaver.getStringPref("com.torlanix.brivanor.v2.memberzonedatasaver.vipmemberdisplaylink"),
                        VipMemberDisplayLink::class.java)
                brivaNorViewModel.brivaNorData.nonVipOpenCardPresentStatus = dataSaver.fromJsonOrNull(
                        dataSaver.getStringPref("com.torlanix.brivanor.v2.memberzonedatasaver.nonvipopencardpresentstatus"),
                        PresentStatus::class.java)
                brivaNorViewModel.brivaNorData.openCardPresentStatus = dataSaver.fromJsonOrNull(
                        dataSaver.getStringPref("com.torlanix.brivanor.v2.memberzonedatasaver.opencardpresentstatus"),
                        PresentStatus::class.java)
                brivaNorViewModel.brivaNorData.birthdayPresentStatus = dataSaver.fromJsonOrNull(
                        dataSaver.getStringPref("com.torlanix.brivanor.v2.memberzonedatasaver.birthdaypresentstatus"),
                        PresentStatus::class.java)
                brivaNorViewModel.brivaNorData.crmShopMemberCard = dataSaver.fromJsonOrNull(
                        dataSaver.getStringPref("com.torlanix.brivanor.v2.memberzonedatasaver.crmshopmembercard"),
                        CrmShopMemberCard::class.java)
                brivaNorViewModel.brivaNorData.crmMemberPromotion = dataSaver.fromJsonOrNull(
                        dataSaver.getStringPref("com.torlanix.brivanor.v2.memberzonedatasaver.crmmemberpromotion"),
                        PromotionDiscount::class.java)
                brivaNorViewModel.brivaNorData.shippingStatus = dataSaver.fromJsonOrNull(
                        dataSaver.getStringPref("com.torlanix.brivanor.v2.memberzonedatasaver.shippingstatus"),
                        ShippingStatus::class.java)
                // Display settings come from the data saver's own property instead of being parsed
                // here.
                brivaNorViewModel.brivaNorData.vipMemberDisplaySettings = dataSaver.vipMemberDisplaySettings
                brivaNorViewModel.brivaNorData.fullCostGift = dataSaver.fromJsonOrNull(
                        dataSaver.getStringPref("com.torlanix.brivanor.v2.memberzonedatasaver.fullcostgift"),
                        FullCostGift::class.java)
                brivaNorViewModel.brivaNorData.totalBalancePoint = dataSaver.fromJsonOrNull(
                        dataSaver.getStringPref("com.torlanix.brivanor.v2.memberzonedatasaver.totalbalancepoint"),
                        TotalBalancePointData::class.java)
                brivaNorViewModel.brivaNorData.brivanorSettings = dataSaver.fromJsonOrNull(
                        dataSaver.getStringPref("com.torlanix.brivanor.v2.memberzonedatasaver.memberzonesettings"),
                        BrivanorSettingListReturnCode::class.java)
                // setValue publishes the rebuilt cache synchronously. LiveData requires setValue
                // on the main thread, which is where onResume runs.
                brivaNorViewModel.brivaNorLiveData.value = brivaNorViewModel.brivaNorData
            } else {
                // Without a complete cache the refresh is still requested, even with no network.
                brivaNorViewModel.refreshBrivaNorData()
            }
        }
    }


    /**
     * Stores a reference to the outgoing bundle in savedState after the base class has written its
     * state.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        savedState = outState
    }

    /**
     * Logs a page view on every start, separately from the screen event in onResume.
     */
    override fun onStart() {
        super.onStart()
        AnalyticsTracker.getInstance2().trackPageView(getString(StringIds.ga_member_page))
    }
}
