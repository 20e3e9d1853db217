/*
 * Assembles the ordered sidebar list from SidebarItemCreator, stored preferences and the AppConfig
 * singleton. buildItems lays out, in fixed order, the optional invitation section, the about
 * section, an optional referee row, settings, and optional language and currency rows. Its three
 * Boolean flags gate only the referee, language and currency parts. The recommendation and store
 * sections come from separate methods that return an empty list when nothing applies and otherwise
 * prepend a header, leaving the caller to place them. Nothing is cached here; each call queries
 * preferences and config again.
 */
package app.navigation2

import android.content.Context
import app.config.AppConfig
import app.config.PaymentProviderType
import app.config2.CurrencyInfo
import app.config2.ShopSectionType
import content.ContentType
import app.invitecode.binding.InviteCodePrefs
import app.navigation.NavigationDestination.AddLineDestination
import app.navigation.NavigationDestination.CurrencyDestination
import app.navigation.NavigationDestination.FanPageDestination
import app.navigation.NavigationDestination.FanPageWebDestination
import app.navigation.NavigationDestination.O2OLocationListDestination
import app.navigation.NavigationDestination.RewardListDestination
import app.navigation.NavigationDestination.StoreCouponListDestination
import app.navigation.NavigationDestination.InviteCodeDestination
import app.navigation.NavigationDestination.LangDestination
import app.navigation.NavigationDestination.SettingsDestination
import app.navigation.NavigationDestination.ShopInformationDestination
import app.navigation.PageContent
import app.navigation.RefereeType
import app.navigation.ShareType
import app.navigation.SidebarAction
import app.navigation.SidebarItemAnalyticsInfo
import app.resources.StringIds
import app.settings.ShopLanguageSettings
import app.sidebar.navitem.SidebarEmptyContentNavItem
import currency.CurrencyUtil
import sidebar.SidebarItem

class SidebarItemListBuilder(val itemCreator: SidebarItemCreator) {
    fun buildItems(
        showLanguageOption: Boolean,
        showCurrencyOption: Boolean,
        showReferralOption: Boolean
    ): List<SidebarItem> {
        // Blocks append in sequence, so the order of the code below is the order of the returned
        // list.
        val items = mutableListOf<SidebarItem>()

        // Invitation section
        val invitationItems = if (InviteCodePrefs(itemCreator.context).isMGOEnabled) {
            listOf(
                itemCreator.createHeaderItem(itemCreator.context.getString(StringIds.invite_code_sidebar_entrance_section_title)),
                itemCreator.createNavItem(
                    itemCreator.context.getString(StringIds.invite_code_sidebar_entrance_item_title),
                    InviteCodeDestination
                )
            )
        } else listOf()

        items.addAll(invitationItems)

        // About us section
        items.addAll(
            listOf(
                itemCreator.createHeaderItem(itemCreator.context.getString(StringIds.sidebar_section_about)),
                itemCreator.createDialogItem(
                    itemCreator.context.getString(StringIds.share_app_sidebar_title),
                    ShareType.ShareApp
                ),
                itemCreator.createDialogItem(
                    itemCreator.context.getString(StringIds.sidebar_badges_qrcode),
                    ShareType.ShareAppWithQRCode
                ),
                itemCreator.createNavItem(
                    itemCreator.context.getString(StringIds.sidebar_item_aboutus),
                    ShopInformationDestination
                ),
                run {
                    // The Add Line row is built inline rather than through itemCreator, because
                    // its destination needs a code read from private shared preferences.
                    val context = itemCreator.context
                    val pref = context.getSharedPreferences(
                        "com.torlanix.shared.preference",
                        Context.MODE_PRIVATE
                    )
                    // The stored code is appended to the fixed prefix only when the key exists, so
                    // an absent key never produces a bare prefix.
                    val code = if (pref.contains("com.torlanix.shop.onlineCRMCode")) {
                        "http://line.naver.jp/ti/p/${
                            pref.getString(
                                "com.torlanix.shop.onlineCRMCode",
                                ""
                            )
                        }"
                    } else {
                        ""
                    }

                    val title = context.getString(StringIds.sidebar_item_addline)
                    // Its analytics label comes from a separate ga string rather than the row
                    // title, unlike rows built by createNavItem.
                    val analyticsInfo = SidebarItemAnalyticsInfo(
                        context.getString(StringIds.fa_side_bar_nav_menu),
                        null,
                        context.getString(StringIds.ga_sidebar_label_add_to_line),
                        null
                    )
                    SidebarItem.NormalItem(
                        sidebarTitle = title,
                        action = SidebarAction.NavAction(AddLineDestination(code)),
                        content = PageContent.EmptyContent(
                            SidebarEmptyContentNavItem(
                                title = title,
                                action = SidebarAction.NavAction(AddLineDestination(code)),
                                analyticsInfo = analyticsInfo
                            )
                        ),
                        analyticsInfo = analyticsInfo
                    )
                }
            )
        )

        // Referral section
        if (showReferralOption) {
            // The referee row uses ApiTriggerAction(RefereeType.Referee) instead of a NavAction,
            // and the one action instance is shared by the row and its nested page.
            val refereeAction = SidebarAction.ApiTriggerAction(RefereeType.Referee)
            // The analytics label stays the fixed sidebar_referee string even when the title shows
            // the code.
            val refereeAnalyticsInfo = SidebarItemAnalyticsInfo(
                itemCreator.context.getString(StringIds.fa_side_bar_nav_menu),
                null,
                itemCreator.context.getString(StringIds.sidebar_referee),
                null
            )
            // A non-blank referrer code becomes the title as is, e.g. "AB12" shows "AB12", while a
            // blank or whitespace-only code falls back to the generic referee string.
            val refereeTitle = AppConfig.getReferrerCode().let {
                if (it.isBlank()) itemCreator.context.getString(StringIds.referee) else it
            }
            items.add(
                SidebarItem.NormalItem(
                    sidebarTitle = refereeTitle,
                    action = refereeAction,
                    content = PageContent.EmptyContent(
                        SidebarEmptyContentNavItem(
                            title = refereeTitle,
                            action = refereeAction,
                            analyticsInfo = refereeAnalyticsInfo
                        )
                    ),
                    analyticsInfo = refereeAnalyticsInfo
                )
            )
        }

        // Settings is added unconditionally, after the referee row and before the language and
        // currency rows.
        items.add(
            itemCreator.createNavItem(
                itemCreator.context.getString(StringIds.sidebar_item_settings),
                SettingsDestination
            )
        )

        // The title shows the current language tag from ShopLanguageSettings and falls back to the
        // generic language label when the tag is null or empty; the nested page uses the
        // switch-language action-bar title instead.
        if (showLanguageOption) {
            val pref = ShopLanguageSettings(itemCreator.context)
            items.add(
                SidebarItem.NormalItem(
                    sidebarTitle = CurrencyUtil.getLanguageTag(pref).let {
                        if (it.isNullOrEmpty()) {
                            itemCreator.context.getString(StringIds.sidebar_language)
                        } else it
                    },
                    action = SidebarAction.NavAction(LangDestination),
                    content = PageContent.EmptyContent(
                        SidebarEmptyContentNavItem(
                            title = itemCreator.context.getString(StringIds.actionbar_title_switch_lang),
                            action = SidebarAction.NavAction(LangDestination),
                            analyticsInfo = SidebarItemAnalyticsInfo(
                                itemCreator.context.getString(StringIds.fa_side_bar_nav_menu),
                                null,
                                itemCreator.context.getString(StringIds.sidebar_language),
                                null
                            )
                        )
                    ),
                    iconText = itemCreator.context.getString(StringIds.icon_common_globe),
                    analyticsInfo = SidebarItemAnalyticsInfo(
                        itemCreator.context.getString(StringIds.fa_side_bar_nav_menu),
                        null,
                        itemCreator.context.getString(StringIds.sidebar_language),
                        null
                    )
                )
            )
        }

        if (showCurrencyOption) {
            val pref = ShopLanguageSettings(itemCreator.context)
            val switchedCurrency = pref.switchCurrency2
            // The LinkedHashMap keeps getSkuMap()'s iteration order but only the keys listed in
            // availableCurrency, e.g. {USD, TWD, JPY} filtered by {TWD, USD} gives {USD, TWD}.
            val map = LinkedHashMap<String, CurrencyInfo>()
            val cur = pref.availableCurrency
            for (entry in AppConfig.getSkuMap().entries) {
                val key = entry.key
                val value = entry.value
                if (cur.contains(key)) {
                    map[key] = value
                }
            }
            // sign becomes the code of the first filtered entry whose key equals switchCurrency2;
            // if none matches, including when the switched currency is not available, the title
            // keeps its initial value.
            var sign = ""
            for (i in map) {
                val key = i.key
                val value = i.value
                if (key == switchedCurrency) {
                    sign = value.code
                    break
                }
            }

            // Unlike the language row, the title is the currency code itself, with no text
            // fallback.
            items.add(
                SidebarItem.NormalItem(
                    sidebarTitle = sign,
                    action = SidebarAction.NavAction(CurrencyDestination),
                    content = PageContent.EmptyContent(
                        SidebarEmptyContentNavItem(
                            title = itemCreator.context.getString(StringIds.actionbar_title_switch_currency),
                            action = SidebarAction.NavAction(CurrencyDestination),
                            analyticsInfo = SidebarItemAnalyticsInfo(
                                itemCreator.context.getString(StringIds.fa_side_bar_nav_menu),
                                null,
                                itemCreator.context.getString(StringIds.sidebar_currency),
                                null
                            )
                        )
                    ),
                    iconText = itemCreator.context.getString(StringIds.icon_common_currency),
                    analyticsInfo = SidebarItemAnalyticsInfo(
                        itemCreator.context.getString(StringIds.fa_side_bar_nav_menu),
                        null,
                        itemCreator.context.getString(StringIds.sidebar_currency),
                        null
                    )
                )
            )
        }

        return items
    }

    /**
     * The recommendation section: the article, album and video lists and the Facebook fan page the
     * shop has switched on, under their title; nothing when none is on.
     */
    fun generateInfoTypeItems(): List<SidebarItem> {
        // Rows are appended in the fixed order Article, Album, Video, then the fan page row.
        val items = mutableListOf<SidebarItem>()
        if (AppConfig.isEnumEnabled(ShopSectionType.Article)) items.add(itemCreator.createContentItem(ContentType.Article))
        if (AppConfig.isEnumEnabled(ShopSectionType.Album)) items.add(itemCreator.createContentItem(ContentType.Album))
        if (AppConfig.isEnumEnabled(ShopSectionType.Video)) items.add(itemCreator.createContentItem(ContentType.Video))
        // The fan page row is a plain nav row whose destination is FanPageWebDestination when
        // isFbFanPageEnabled is true and FanPageDestination otherwise.
        if (AppConfig.isEnumEnabled(ShopSectionType.FacebookPage)) {
            items.add(
                itemCreator.createNavItem(
                    AppConfig.getEnumDisplayName(ShopSectionType.FacebookPage),
                    if (AppConfig.getInstance().isFbFanPageEnabled) FanPageWebDestination else FanPageDestination,
                )
            )
        }
        // The header is inserted at index 0 only after all rows are added, so an all-off config
        // returns an empty list rather than a lone header; e.g. only Video on gives [header,
        // Video].
        if (items.isNotEmpty()) {
            items.add(0, itemCreator.createHeaderItem(itemCreator.context.getString(StringIds.sidebar_section_recommendation)))
        }
        return items
    }

    /**
     * The store section: reward points, store coupons, store locations, member barcode and
     * e-invoice carrier as the shop and member allow, under their title; nothing when none applies.
     */
    fun buildRetailStoreItems(): List<SidebarItem> {
        val context = itemCreator.context
        val config = AppConfig.getInstance()
        val items = mutableListOf<SidebarItem>()
        // Each check below is independent, and the rows keep this order whichever subset appears.
        if (config.isEnumEnabled(ShopSectionType.LocationWizard)) {
            items.add(itemCreator.createNavItem(context.getString(StringIds.sidebar_item_rewardpoint), RewardListDestination))
        }
        // The coupon row depends on isPrivacyAccepted, not on a section switch.
        if (config.isPrivacyAccepted) {
            items.add(itemCreator.createNavItem(context.getString(StringIds.sidebar_item_couponlist), StoreCouponListDestination))
        }
        if (config.isStoreLocatorEnabled) {
            items.add(itemCreator.createNavItem(context.getString(StringIds.sidebar_item_physicalstore_info), O2OLocationListDestination))
        }
        val outerMemberCode = config.outerMemberCode
        // The barcode dialog needs the member feature on and either the code forced or a usable
        // outerMemberCode; null, empty and the literal text "null" all count as absent, e.g.
        // feature on, not forced and code "null" gives no row.
        if (config.isMemberFeatureEnabled &&
            (config.isMemberCodeForced || (!outerMemberCode.isNullOrEmpty() && outerMemberCode != "null"))
        ) {
            items.add(itemCreator.createDialogItem(context.getString(StringIds.sidebar_item_member_barcode), ShareType.MemberBarCode))
        }
        // The e-invoice carrier row is keyed on the provider parsed from memberCodePrefix and
        // appears only when that resolves to Tw, independent of the member checks above.
        if (PaymentProviderType.from(config.memberCodePrefix) == PaymentProviderType.Tw) {
            items.add(itemCreator.createDialogItem(context.getString(StringIds.sidebar_e_invoice_carrier_title), ShareType.EInvoiceBarCode))
        }
        // As in generateInfoTypeItems, the store header is added last at index 0, so it is present
        // only when there is at least one row.
        if (items.isNotEmpty()) {
            items.add(0, itemCreator.createHeaderItem(context.getString(StringIds.sidebar_section_store)))
        }
        return items
    }
}
