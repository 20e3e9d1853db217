/*
 * Dispatches LiveData updates for the member zone fragment. Each instance is built with an integer
 * type that picks one branch of onChanged, and that branch casts the incoming value to the type it
 * expects. Branches write back into the fragment (brivaNorData, line binding flags, reward info)
 * and into its view model. They also show dialogs and toasts, launch loaders in viewModelScope, or
 * log out and route home. Some branches depend on state set by others: type 6 reads
 * fragment.brivaNorData, which type 0 stores, and type 0 raises showSettingPage, which type 4
 * resets to null before opening settings.
 */
package app.lanbetro

import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import androidx.lifecycle.viewModelScope
import analytics.AnalyticsTracker
import app.config.AppConfig
import app.config2.ShopSectionType
import app.download.ActivityStateChecker
import app.download.NetworkErrorUi
import app.cytero.mapping.CyteRoUtil
import app.brivanor.MemberItemSaver
import app.brivanor.data.PhantomMessage
import app.cms.ThunkFunction
import app.zenmetix.LoginPrompt
import com.linecorp.linesdk.LoginDelegate
import app.modules.AppModules
import app.resources.StringIds
import app.router2.BrivaNorRoutes
import app.settings.ShopLanguageSettings
import app.util2.CommonUtils2
import app.util2.Navigator
import com.linecorp.linesdk.auth.LineAuthenticationParams
import com.torlanix.base.ui.component.LineLoginButton
import com.torlanix.base.views.dialog.AlertDialogFragment
import com.torlanix.data.model.brivanor.BindingLineMemberResult
import com.torlanix.data.model.brivanor.LineDiscountTypeDef
import com.torlanix.data.model.brivanor.LineJoiningRewardInfoData
import com.torlanix.data.model.brivanor.VipMemberItemData
import com.torlanix.brivanor.MemberStatusLevel
import com.torlanix.brivanor.evlalin.LineBindingEntryDialogFragment
import com.torlanix.brivanor.evlalin.LineBindingSuccessPopup
import com.torlanix.brivanor.v2.BrivaNorFragmentV2
import evlalin.view.LineJoiningRewardHelper
import linescope.LineScopes
import pricing.PriceFormatHelper
import callero.Router
import java.math.BigDecimal
import java.util.Collections
import kotlinx.coroutines.launch

/**
 * Keeps only the fragment and the branch selector. Because onChanged casts value differently per
 * branch, an instance must observe a source whose values match its type, or the cast in that
 * branch throws.
 */
class BrivaNorEventObserver(
    private val fragment: BrivaNorFragmentV2,
    private val type: Int,
) : Observer<Any?> {
    override fun onChanged(value: Any?) {
        // The type selects which of the member zone events this observer handles
        when (type) {
            // Type 0 receives the loaded member zone data and ignores null. Otherwise it stores
            // the data on the fragment first, so later branches such as type 6 can read it.
            0 -> {
                val brivaNorData = value as BrivaNorData?
                if (brivaNorData != null) {
                    fragment.brivaNorData = brivaNorData
                    val savedInstanceState = fragment.savedState
                    // True only when the context passes ActivityStateChecker, there is no saved
                    // state and the fragment shows VIP info, plus any one of four cases:
                    // MemberModule on with an empty card type; MemberModule on with a card type
                    // equal to the Normal level name ignoring case; LocationMember on with a card
                    // type not equal to LocationVip; or openFlowCheckMemberInfo set. Example: with
                    // LocationMember on, MemberModule off and card type "locationvip", the third
                    // test fails, so only openFlowCheckMemberInfo can still make it true.
                    val isVipNormalMember =
                        ActivityStateChecker.isStateValid(fragment.context) &&
                            savedInstanceState == null &&
                            fragment.isShowVipMemberInfo() &&
                            (
                                (
                                    AppConfig.isSectionEnabled(ShopSectionType.MemberModule) &&
                                        fragment.userInfoHelper.memberCardTypedef.isEmpty()
                                ) ||
                                    (
                                        AppConfig.isSectionEnabled(ShopSectionType.MemberModule) &&
                                            fragment.userInfoHelper.memberCardTypedef
                                                .equals(MemberStatusLevel.Normal.getName(), ignoreCase = true)
                                    ) ||
                                    (
                                        AppConfig.isSectionEnabled(ShopSectionType.LocationMember) &&
                                            !fragment.userInfoHelper.memberCardTypedef
                                                .equals(
                                                    MemberStatusLevel.LocationVip.getName(),
                                                    ignoreCase = true,
                                                )
                                    ) ||
                                    fragment.openFlowCheckMemberInfo
                                )
                    // On this path no items are refreshed. LoginPrompt.isShowing is reset if set,
                    // the member data LiveData is emptied and showSettingPage is raised.
                    if (isVipNormalMember) {
                        if (LoginPrompt.isShowing) {
                            LoginPrompt.isShowing = false
                        }
                        fragment.viewModel.brivaNorLiveData.value = null
                        fragment.viewModel.showSettingPage.value = true
                    } else {
                        fragment.viewModel.hideLoading()
                        // Set to true whenever the member info already has a non-empty carrier
                        // code; a null or empty code leaves it false.
                        fragment.isLineBindingDialogShown =
                            (
                                !brivaNorData.vipMemberData.vipMemberInfo
                                    .carrierCode.isNullOrEmpty()
                            )
                        fragment.refreshItems()

                        // VIP details are saved only when a member section is enabled and the
                        // status type is present and not a normal member type per
                        // MemberRegistrationChecks. A null datum, vipMember or statusTypeDef skips
                        // the save.
                        if (AppConfig.isSectionEnabled(ShopSectionType.LocationMember) ||
                            AppConfig.isSectionEnabled(ShopSectionType.MemberModule)
                        ) {
                            val vipMemberDataRoot = brivaNorData.vipMemberDataRoot
                            if (vipMemberDataRoot.datum != null &&
                                vipMemberDataRoot.datum
                                    .vipMember != null &&
                                vipMemberDataRoot.datum
                                    .vipMember.statusTypeDef != null &&
                                !MemberRegistrationChecks.isNormalMemberType(
                                        vipMemberDataRoot.datum.vipMember
                                            .statusTypeDef,
                                    )
                            ) {
                                fragment.userInfoHelper
                                    .saveVipMemberData(vipMemberDataRoot)
                                // Name and gender are saved only when vipMemberInfo is present,
                                // and gender is widened to Long for saveGender.
                                if (vipMemberDataRoot.datum
                                        .vipMemberInfo != null
                                ) {
                                    fragment.userInfoHelper
                                        .saveFullName(
                                            vipMemberDataRoot.datum
                                                .vipMemberInfo.fullName,
                                        )
                                    fragment.userInfoHelper
                                        .saveGender(
                                            vipMemberDataRoot.datum
                                                .vipMemberInfo.gender.toLong(),
                                        )
                                }
                            }
                        }
                        // The progress bar is hidden only on this path; the settings path above
                        // leaves it as it is.
                        fragment.progressBar.visibility = View.GONE
                    }
                }
            }

            // Type 1 first hides the loading indicator, then maps a line binding result to
            // feedback: a success popup, a toast, or showLineBindingResultPopup with text chosen
            // per result.
            1 -> {
                val result = value as BindingLineMemberResult
                fragment.viewModel.hideLoading()
                when (result) {
                    BindingLineMemberResult.Success -> {
                        LineBindingSuccessPopup()
                            .show(fragment.requireActivity().supportFragmentManager, "lineBindingSuccessPopup")
                    }

                    // SuccessWithoutCoupon and CouponTakenOver show the same success toast, while
                    // Success shows LineBindingSuccessPopup instead.
                    BindingLineMemberResult.SuccessWithoutCoupon -> {
                        NetworkErrorUi.showToast(
                            fragment
                                .context,
                            fragment.getString(StringIds.brivanor_line_binding_success_toast),
                        )
                    }

                    BindingLineMemberResult.BindingDuplication -> {
                        val title =
                            fragment
                                .requireContext()
                                .getString(StringIds.brivanor_line_binding_error_title)
                        val content =
                            fragment
                                .requireContext()
                                .getString(
                                    StringIds
                                        .brivanor_line_binding_had_bound_before,
                                )
                        val buttonOK =
                            fragment
                                .requireContext()
                                .getString(StringIds.brivanor_line_binding_confirm_btn)
                        // Passes false for both trailing flags, as the other error popups do; the
                        // two no-friend results are the only ones that pass true.
                        fragment.showLineBindingResultPopup(title, content, buttonOK, false, false)
                    }

                    BindingLineMemberResult.NoLineId -> {
                        val title =
                            fragment
                                .requireContext()
                                .getString(StringIds.brivanor_line_binding_error_title)
                        val content =
                            fragment
                                .requireContext()
                                .getString(StringIds.brivanor_line_binding_error_msg)
                        val buttonOK =
                            fragment
                                .requireContext()
                                .getString(StringIds.brivanor_line_binding_confirm_btn)
                        fragment.showLineBindingResultPopup(title, content, buttonOK, false, false)
                    }

                    // Both no-friend results use the same title and button strings and differ only
                    // in the message. With a coupon campaign, the message is
                    // brivanor_line_binding_add_friend_msg.
                    BindingLineMemberResult.NoFriendNoCouponCampaign -> {
                        val title =
                            fragment
                                .requireContext()
                                .getString(
                                    StringIds
                                        .brivanor_line_binding_add_friend_title_when_no_campaign,
                                )
                        val content =
                            fragment
                                .requireContext()
                                .getString(
                                    StringIds
                                        .brivanor_line_binding_add_friend_msg_when_no_campaign,
                                )
                        val buttonOK =
                            fragment
                                .requireContext()
                                .getString(
                                    StringIds
                                        .brivanor_line_binding_add_friend_btn_when_no_campaign,
                                )
                        fragment.showLineBindingResultPopup(title, content, buttonOK, true, true)
                    }

                    BindingLineMemberResult.NoFriendHaveCouponCampaign -> {
                        val title =
                            fragment
                                .requireContext()
                                .getString(
                                    StringIds
                                        .brivanor_line_binding_add_friend_title_when_no_campaign,
                                )
                        val content =
                            fragment
                                .requireContext()
                                .getString(
                                    StringIds.brivanor_line_binding_add_friend_msg,
                                )
                        val buttonOK =
                            fragment
                                .requireContext()
                                .getString(
                                    StringIds
                                        .brivanor_line_binding_add_friend_btn_when_no_campaign,
                                )
                        fragment.showLineBindingResultPopup(title, content, buttonOK, true, true)
                    }

                    BindingLineMemberResult.HadTakenCoupon -> {
                        val content =
                            fragment
                                .requireContext()
                                .getString(StringIds.brivanor_line_binding_had_taken_coupon)
                        val buttonOK =
                            fragment
                                .requireContext()
                                .getString(StringIds.brivanor_line_binding_confirm_btn)
                        // HadTakenCoupon and the fallback branch pass an empty string as the
                        // title.
                        fragment.showLineBindingResultPopup("", content, buttonOK, false, false)
                    }

                    BindingLineMemberResult.CouponTakenOver -> {
                        NetworkErrorUi.showToast(
                            fragment
                                .context,
                            fragment.getString(StringIds.brivanor_line_binding_success_toast),
                        )
                    }

                    else -> {
                        // Any other result value falls back to the generic binding error message
                        // with the confirm button.
                        val content =
                            fragment
                                .requireContext()
                                .getString(StringIds.brivanor_line_binding_error_msg)
                        val buttonOK =
                            fragment
                                .requireContext()
                                .getString(StringIds.brivanor_line_binding_confirm_btn)
                        fragment.showLineBindingResultPopup("", content, buttonOK, false, false)
                    }
                }
            }

            // Type 2 handles the phantom member check; a null message does nothing.
            2 -> {
                val isIgnorPhantomMember = value as PhantomMessage?
                if (isIgnorPhantomMember != null) {
                    val isPhantom = isIgnorPhantomMember.isPhantom
                    if (isPhantom) {
                        if (isPhantom) {
                            // A phantom member is logged out in this order: the logout analytics
                            // event is logged, authModule.logout runs, and the user is sent home.
                            // The home route is used if AppConfig still reports a login, and
                            // Navigator.openHome otherwise.
                            val category =
                                fragment
                                    .getString(StringIds.ga_category_ui_action)
                            val action =
                                fragment.getString(
                                    StringIds.ga_action_member,
                                )
                            val label =
                                fragment.getString(StringIds.ga_label_logout)
                            AnalyticsTracker.instance
                                .logThemedTraceEvent(
                                    category,
                                    action,
                                    label,
                                )
                            AppModules.instance.authModule.logout()
                            if (AppConfig.isLoggedIn()) {
                                Router.getHomeRoute().navigate(fragment.activity, null)
                            } else {
                                Navigator.openHome(fragment.requireActivity())
                            }
                        }
                    } else {
                        // A member that is not a phantom gets the member API reloaded. The context
                        // is taken before launch, so requireContext (which throws when the
                        // fragment is detached) runs during this observer call rather than later
                        // inside the coroutine.
                        val context = fragment.requireContext()
                        fragment.viewModel.viewModelScope.launch {
                            MemberApiLoadCoroutine(true, fragment.viewModel, context)()
                        }
                    }
                }
            }

            // Type 3 shows a system-busy alert only for a true value; null or false do nothing.
            3 -> {
                val isShow = value as Boolean?
                if (isShow != null && isShow) {
                    val context = fragment.requireActivity()
                    val message = context.getString(StringIds.alert_system_busy)
                    val listener = BrivaNorClickListener(fragment)
                    val buttonOK = context.getString(StringIds.ok)
                    val alertDialog = AlertDialogFragment()
                    // The dialog is set up through its arguments: a null title, no negative button
                    // text, and cancelable false. OK is the only button text given, and its
                    // listener is BrivaNorClickListener.
                    alertDialog.arguments =
                        Bundle().apply {
                            putString("title", null)
                            putString("message", message)
                            putBoolean("cancelable", false)
                            putString("positiveButtonText", buttonOK)
                            putString("negativeButtonText", null)
                        }
                    alertDialog.positiveListener = listener
                    alertDialog.negativeListener = null
                    alertDialog.show(context.supportFragmentManager, "com.torlanix.dialogs.alertDialog")
                }
            }

            // Type 4 opens the member zone settings route, only for a true value.
            4 -> {
                val isShowSettingPage = value as Boolean?
                if (isShowSettingPage != null && isShowSettingPage) {
                    // Reset to null before navigating, so showSettingPage no longer holds true
                    // once this branch has handled it; type 0 is the branch that sets it to true.
                    fragment.viewModel.showSettingPage.value = null
                    val context = fragment.activity
                    BrivaNorRoutes
                        .brivaNorSettingRouteNoArgs(Router.instance)
                        .navigate(context, null)
                }
            }

            // Type 5 runs the same analytics and logout sequence as a phantom member in type 2. It
            // also clears the ad tracker contact when an ad tracker exists.
            5 -> {
                val isLogout = value as Boolean?
                val category =
                    fragment
                        .getString(StringIds.ga_category_ui_action)
                val action =
                    fragment.getString(
                        StringIds.ga_action_member,
                    )
                val label = fragment.getString(StringIds.ga_label_logout)
                AnalyticsTracker.instance.logThemedTraceEvent(
                    category,
                    action,
                    label,
                )
                AnalyticsTracker.instance.adTracker?.clearContact()
                AppModules.instance.authModule.logout()
                if (AppConfig.isLoggedIn()) {
                    Router.getHomeRoute().navigate(fragment.activity, null)
                } else {
                    Navigator.openHome(fragment.requireActivity())
                }
            }

            // Type 6 needs a non-null Boolean. When it is true, it loads the bound line state for
            // the memberId in brivaNorData, which type 0 must already have stored, or the !!
            // throws.
            6 -> {
                val allowCancelBinding = value as Boolean
                if (allowCancelBinding) {
                    val memberId = fragment.brivaNorData!!.vipMemberDataRoot.datum.vipMember.memberId
                    fragment.viewModel.viewModelScope.launch {
                        MemberBoundLineStateLoader(true, fragment.viewModel, memberId).load()
                    }
                }
            }

            // Type 7 records whether line binding has been checked. Only false triggers loading
            // the joining rewards, using the app version name and the store language.
            7 -> {
                fragment.isLineBindingChecked = value as Boolean
                if (!fragment.isLineBindingChecked) {
                    val context = fragment.requireContext()
                    val storeLanguage = ShopLanguageSettings(context).switchLanguage2

                    fragment.viewModel.viewModelScope.launch {
                        LineJoiningRewardsLoader(true, fragment.viewModel, CommonUtils2.getAppVersionName(), storeLanguage).load()
                    }
                }
            }

            8 -> {
                // Type 8 stores the reward info, then shows the binding entry dialog at most once
                // per stored preference flag. Once the flag is set, later values only refresh the
                // items.
                fragment.lineJoiningRewardInfo = value as LineJoiningRewardInfoData?
                val isCouponDialogShown =
                    fragment.userInfoHelper.preferences
                        .getBoolean("com.login.have.done.line.binding.coupon.dialog", false)
                if (isCouponDialogShown) {
                    fragment.refreshItems()
                } else {
                    // The flag is written before the dialog is built and shown, so a dismissed
                    // dialog is not offered again. apply writes it asynchronously.
                    val editor = fragment.userInfoHelper.preferences.edit()
                    editor.putBoolean("com.login.have.done.line.binding.coupon.dialog", true)
                    editor.apply()
                    val lineBindingDialog: LineBindingEntryDialogFragment
                    val hasCoupon: Boolean
                    var suffixTitle = ""

                    val lineRewardHelper =
                        LineJoiningRewardHelper(
                            fragment.requireContext(),
                            fragment.lineJoiningRewardInfo,
                        )
                    // Without e-coupons, suffixTitle stays empty and the dialog gets hasCoupon
                    // false.
                    hasCoupon = lineRewardHelper.hasECoupons()
                    if (lineRewardHelper.hasECoupons()) {
                        val resultDiscountType =
                            lineRewardHelper.getDiscountType(lineRewardHelper.rewardInfo)
                        val resultDiscountPrice =
                            lineRewardHelper.getDiscountPrice(lineRewardHelper.rewardInfo)
                        val resultDiscountPercent =
                            lineRewardHelper.getDiscountPercent(lineRewardHelper.rewardInfo)
                        // The suffix depends on the discount type. ByPrice formats the price,
                        // treating a null price as zero; ByPercent joins the formatted percent
                        // with two strings; Gift and the three free-shipping types use fixed
                        // strings; any other type leaves the suffix empty.
                        when (LineDiscountTypeDef.from(resultDiscountType)) {
                            LineDiscountTypeDef.ByPrice -> {
                                suffixTitle =
                                    PriceFormatHelper.getPriceFormatter(
                                        (resultDiscountPrice ?: BigDecimal.ZERO).multiply(BigDecimal.ONE),
                                    ).toString()
                            }

                            LineDiscountTypeDef.ByPercent -> {
                                var resultPercent: String? = null
                                resultDiscountPercent?.let { percent ->
                                    resultPercent = CyteRoUtil.formatDiscountPercent(percent.toDouble())
                                }
                                // Example: a percent of 20 goes through
                                // CyteRoUtil.formatDiscountPercent(20.0). Its output fills the
                                // placeholder in brivanor_line_binding_percent_coupon_number, and
                                // brivanor_line_binding_percent_coupon is appended.
                                suffixTitle =
                                    String.format(
                                        lineRewardHelper.context
                                            .getString(
                                                StringIds
                                                    .brivanor_line_binding_percent_coupon_number,
                                            ),
                                        resultPercent,
                                    ) + lineRewardHelper.context.getString(
                                        StringIds
                                            .brivanor_line_binding_percent_coupon,
                                    )
                            }

                            LineDiscountTypeDef.Gift -> {
                                suffixTitle =
                                    lineRewardHelper.context.getString(
                                        StringIds
                                            .brivanor_line_binding_gift_coupon,
                                    )
                            }

                            LineDiscountTypeDef.FreeShipping,
                            LineDiscountTypeDef.FreeShippingByPrice,
                            LineDiscountTypeDef.FreeShippingByPercent,
                            -> {
                                suffixTitle =
                                    lineRewardHelper.context.getString(
                                        StringIds
                                            .brivanor_line_binding_shipping_coupon,
                                    )
                            }

                            else -> {
                                suffixTitle = ""
                            }
                        }
                    }

                    // The dialog receives the coupon flag and the title suffix under these
                    // argument keys.
                    lineBindingDialog =
                        LineBindingEntryDialogFragment()
                            .apply {
                                arguments =
                                    Bundle().apply {
                                        putBoolean(
                                            "com.torlanix.extra.exist.coupon",
                                            hasCoupon,
                                        )
                                        putString(
                                            "com.torlanix.title.suffix.text",
                                            suffixTitle,
                                        )
                                    }
                            }

                    // Dismiss runs BrivaNorRetryAction with 0, confirm runs
                    // LineBindingDialogAction holding the dialog itself, and close runs
                    // ThunkFunction bound to the dialog.
                    lineBindingDialog.onDismissCallback = BrivaNorRetryAction(fragment, 0)
                    lineBindingDialog.onConfirmCallback = LineBindingDialogAction(fragment, lineBindingDialog)
                    lineBindingDialog.onCloseCallback = ThunkFunction(lineBindingDialog)

                    lineBindingDialog
                        .show(fragment.requireActivity().supportFragmentManager, "lineBindingEntryDialog")
                }
            }

            // Type 9 starts a line login for a non-empty channel ID; an empty ID does nothing.
            9 -> {
                val channelId = value as String
                if (channelId.isNotEmpty()) {
                    // A fresh delegate is stored on the fragment and handed to the button, so the
                    // fragment holds the same instance the login flow uses.
                    fragment.lineLoginDelegate = LoginDelegate.Factory.create()
                    // The button is never added to a layout. It is only configured and then
                    // clicked in code to start the login.
                    val lineLoginButton = LineLoginButton(fragment.requireContext())
                    lineLoginButton.setFragment(fragment)
                    lineLoginButton.setChannelId(channelId)
                    // add the params
                    lineLoginButton.setAuthenticationParams(
                        LineAuthenticationParams
                            .Builder().apply {
                                // Requests only the default scope, with the aggressive bot prompt
                                // option.
                                scopes(Collections.singletonList(LineScopes.DEFAULT_SCOPE))
                                botPrompt(LineAuthenticationParams.BotPrompt.aggressive)
                            }.build(),
                    )
                    lineLoginButton.setLoginDelegate(fragment.lineLoginDelegate)
                    lineLoginButton.setLoginListener(LineLoginListener(fragment))
                    lineLoginButton.performClick()
                }
            }

            else -> {
                // Any type not listed above is treated as member item data. It is saved, even when
                // null, and the member zone data is then fetched again.
                val message = value as VipMemberItemData?
                val memberItemSaver = MemberItemSaver(fragment.requireContext())
                memberItemSaver.saveMemberItems(message)
                fragment.fetchBrivaNorData()
            }
        }
    }
}
