/*
 * Routes RadioGroup check changes to whichever of four fragments created the listener, running
 * fragment-specific logic as private extensions in that fragment's scope. The three settings
 * fragments read the checked button's tag as the chosen value and do nothing when the group is
 * cleared or the value is unchanged. Otherwise they store the value and log analytics; the
 * language and currency paths then re-enable a sidebar holder and open the blog, while the
 * notification-language path pushes the setting to the server. The pickup fragment only switches
 * between its Name and Area pages.
 */
package app.selectstore.pickuplist

import analytics.AnalyticsTracker
import android.widget.RadioButton
import android.widget.RadioGroup
import app.config.AppConfig
import app.resources.StringIds
import app.resources.ViewIds
import app.settings.ShopLanguageSettings
import app.util2.CookieHelper
import app.util2.RxSchedulerTransformer
import currency.CurrencyUtil
import com.torlanix.px.selectstore.pickuplist.RetailStorePickupMainFragment
import com.torlanix.retrofit.TorlaNixApiClient
import com.torlanix.switchCurrency.SwitchCurrencyFragment
import com.torlanix.switchemaillang.SwitchCynoMexFragment
import com.torlanix.switchlang.SwitchLangFragment
import navigation.BlogNavigator
import cynomex.CynoMexSubscriber
import sidebar2.SidebarState
import sidebar2.SidebarStatusHolder

/**
 * The private constructor takes an Any host but is reachable only through the four typed
 * constructors, which keeps the host to those fragment types so the when in onCheckedChanged
 * covers every case.
 */
internal class RetailStoreRadioCheckedListener private constructor(
    private val host: Any
) : RadioGroup.OnCheckedChangeListener {

    constructor(fragment: SwitchCynoMexFragment) : this(host = fragment)
    constructor(fragment: RetailStorePickupMainFragment) : this(host = fragment)
    constructor(fragment: SwitchCurrencyFragment) : this(host = fragment)
    constructor(fragment: SwitchLangFragment) : this(host = fragment)

    override fun onCheckedChanged(group: RadioGroup, checkedId: Int) {
        when (host) {
            is SwitchLangFragment -> host.onCheckedChanged(group, checkedId)
            is SwitchCynoMexFragment -> host.onCheckedChanged(group, checkedId)
            is SwitchCurrencyFragment -> host.onCheckedChanged(group, checkedId)
            is RetailStorePickupMainFragment -> host.onCheckedChanged(
                group,
                checkedId
            )
        }
    }

    private fun SwitchLangFragment.onCheckedChanged(group: RadioGroup, checkedId: Int) {
        // RadioGroup reports -1 when its selection is cleared, and then there is no button whose
        // tag could be read.
        if (checkedId > -1) {
            val sp = ShopLanguageSettings(requireContext())
            // The checked button must carry a String tag, or this cast throws.
            val langValue = group
                .findViewById<RadioButton>(checkedId).tag as String
            // Reselecting the value already in switchLanguage2 changes nothing and logs nothing.
            if (langValue != sp.switchLanguage2) {
                sp.switchLanguage = langValue
                // Comes after the new language is saved; keep that order when moving these steps.
                CookieHelper.refreshCookieString(requireContext())

                AnalyticsTracker.getInstance().logSelectContent(
                    getString(StringIds.fa_view_type_switch_language),
                    langValue,
                    CurrencyUtil.getLanguageLabel(sp),
                    getString(StringIds.fa_view_type_switch_language),
                    null,
                    null
                )

                // Exactly one of the two sidebar holders is re-enabled, chosen by the multi-layer
                // setting.
                if (AppConfig.ShopSettings.isFanPageVisible) {
                    SidebarStatusHolder.getInstance().enable = true
                } else {
                    SidebarState.getInstance().enable = true
                }

                BlogNavigator.openBlog(context)
            }
        }
    }

    private fun SwitchCynoMexFragment.onCheckedChanged(group: RadioGroup, checkedId: Int) {
        if (checkedId > -1) {
            val langValue = group
                .findViewById<RadioButton>(checkedId).tag as String
            // The context check comes before any requireContext call below, so a detached fragment
            // skips the whole change instead of throwing.
            if (langValue != langSettings.languageType && context != null) {
                langSettings.setLanguage(langValue)
                langSettings.syncEmailNotifyData("com.torlanix.email.lang.type", langSettings.prefs)
                AnalyticsTracker.getInstance().logSelectContent(
                    getString(StringIds.fa_view_type_switch_notification_language),
                    langValue,
                    CurrencyUtil.getLanguageLabel(
                        ShopLanguageSettings(requireContext()),
                        langValue
                    ),
                    getString(StringIds.fa_view_type_switch_notification_language),
                    null,
                    null
                )
                // The server update is sent only when the controller holds notification data. Its
                // disposable goes into langCacheHolder.disposables, and CynoMexSubscriber, bound
                // to this fragment, receives the result.
                val emailNotificationData = cynoMexController.emailNotificationData
                if (emailNotificationData != null) {
                    langCacheHolder.disposables.add(
                        TorlaNixApiClient.getWebApiService().updateEmailNotificationSetting(
                            AppConfig.ShopSettings.getMaxCount(),
                            emailNotificationData
                        )
                            .compose(RxSchedulerTransformer())
                            .subscribeWith(CynoMexSubscriber(this))
                    )
                }
            }
        }
    }

    private fun SwitchCurrencyFragment.onCheckedChanged(group: RadioGroup, checkedId: Int) {
        if (checkedId > -1) {
            // Here the tag holds the chosen currency, which is compared against switchCurrency2
            // and stored in switchCurrency.
            val langValue = group
                .findViewById<RadioButton>(checkedId).tag as String
            if (langValue != mLocaleConfig.switchCurrency2) {
                mLocaleConfig.switchCurrency = langValue
                CookieHelper.refreshCookieString(requireContext())

                AnalyticsTracker.getInstance().logSelectContent(
                    getString(StringIds.fa_view_type_switch_currency),
                    langValue,
                    CurrencyUtil.getCurrencyName(ShopLanguageSettings(requireContext())),
                    getString(StringIds.fa_view_type_switch_currency),
                    null,
                    null
                )

                if (AppConfig.ShopSettings.isFanPageVisible) {
                    SidebarStatusHolder.getInstance().enable = true
                } else {
                    SidebarState.getInstance().enable = true
                }
                // Unlike the language path, navigation is skipped when the fragment has no
                // context.
                context?.let { BlogNavigator.openBlog(it) }
            }
        }
    }

    private fun RetailStorePickupMainFragment.onCheckedChanged(
        group: RadioGroup,
        checkedId: Int
    ) {

        // Any other id, including -1 from a cleared group, shows the Area page.
        if (checkedId == ViewIds.retail_store_pickup_switch_store_name) {
            showPage(RetailStorePickupMainFragment.PageMode.Name)
        } else {
            showPage(RetailStorePickupMainFragment.PageMode.Area)
        }
    }

}
