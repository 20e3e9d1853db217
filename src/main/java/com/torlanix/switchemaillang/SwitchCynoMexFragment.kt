/*
 * Builds a language picker screen. onCreateView inflates the layout into mView. onViewCreated then
 * fills its radio group with one button per language key found both in AppConfig.memberTierMap and
 * in the shop's available languages, pre-checks the key stored in langSettings, and only then
 * attaches the change listener. onActivityCreated puts the title and a close icon on the
 * activity's toolbar, onResume logs a page view, and onDetach clears langCacheHolder's
 * disposables. The lazy settings objects are built from context on first read, so they must not be
 * read before the fragment is attached.
 */
package com.torlanix.switchemaillang

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RadioButton
import android.widget.RadioGroup
import androidx.appcompat.widget.Toolbar
import analytics.AnalyticsTracker
import com.torlanix.base.views.appcompat.ActionBarFragment
import app.config.AppConfig
import app.settings2.NotifyPrefs
import app.settings2.SettingsDeps
import app.settings2.SettingsState
import app.selectstore.pickuplist.RetailStoreRadioCheckedListener
import creditcard.promotion.ViewClickHandler
import app.res2.ColorRes
import app.res2.LayoutRes2
import app.resources.StringIds
import app.resources.ViewIds
import app.settings.ShopLanguageSettings
import coupon.ticket.store.DisposableHolder
import app.theme.ColorUtils
import app.theme.ThemeManager
import app.theme.ViewUtils
import com.torlanix.switchlang.setupToolbar

class SwitchCynoMexFragment : ActionBarFragment() {
    private lateinit var mView: ViewGroup
    private lateinit var mRadioGroup: RadioGroup

    /**
     * Built on first access from the fragment's context at that moment; onViewCreated reads it to
     * decide which language button starts checked.
     */
    internal val langSettings by lazy { NotifyPrefs(context) }

    /**
     * Wraps langSettings in SettingsDeps; like the other lazy fields, it is constructed only when
     * first read.
     */
    internal val cynoMexController by lazy {
        SettingsState(
            SettingsDeps(
                context,
                langSettings,
            ),
        )
    }

    internal val langCacheHolder by lazy { DisposableHolder() }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        setActionBarTitle(getString(StringIds.actionbar_title_switch_lang))

        val toolbar = activity?.findViewById<Toolbar>(ViewIds.toolbar)
        // The close icon is drawn from a string resource, tinted with the theme color resolved for
        // the navigation icon background, falling back to default_sub_theme_color.
        val closeIconDrawable = ViewUtils.createIconDrawable(
            context,
            mainTextResId = StringIds.icon_common_close,
            mainTextColor = ThemeManager.getInstance().getThemeColor(ColorUtils.naviIconBackgroundColor(), ColorRes.default_sub_theme_color),
        )

        // When there is no activity or no view with that id, the icon and the listener are
        // skipped, and setupToolbar receives null.
        toolbar?.navigationIcon = closeIconDrawable

        toolbar?.setNavigationOnClickListener(ViewClickHandler(this))

        setupToolbar(toolbar)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Inflate the layout for this fragment
        mView = inflater.inflate(LayoutRes2.switch_lang_fragment, container, false) as ViewGroup
        // mView is lateinit, so reading it before this assignment throws; onViewCreated searches
        // it for the radio group.
        return mView
    }

    override fun onDetach() {
        super.onDetach()
        // Clearing here ties the held disposables to the fragment's attachment rather than to its
        // view.
        langCacheHolder.disposables.clear()
    }

    override fun onResume() {
        super.onResume()
        AnalyticsTracker.getInstance2().logViewPage(
            getString(StringIds.fa_view_type_switch_notification_language),
            getString(StringIds.actionbar_title_switch_lang),
            null,
            false,
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mRadioGroup = mView.findViewById(ViewIds.switch_lang_radio_group)

        val shopLanguageSettings = ShopLanguageSettings(requireContext())
        val shopLangs = shopLanguageSettings.availableLangs
        // Keep only the languages that the shop offers
        val langLists = AppConfig.memberTierMap
            .filter { shopLangs.contains(it.key) }
        for ((key, value) in langLists) {
            // mView only supplies layout params here, since attachToRoot is false; the button is
            // added to the radio group below.
            val radioButton =
                LayoutInflater.from(context).inflate(
                    LayoutRes2.switch_lang_radio_option,
                    mView,
                    false,
                ) as RadioButton
            // If the entry has no "display" value, the button shows no text.
            radioButton.text = value["display"]
            // The language key stays attached to the button as its tag.
            radioButton.tag = key

            mRadioGroup.addView(radioButton)
            // Map keys are unique, so at most one button is checked, and none is when the stored
            // language was filtered out.
            if (key == langSettings.getLanguageType()) {
                mRadioGroup.check(radioButton.id)
            }
        }
        // Set after the loop so that the initial check above does not trigger the listener.
        mRadioGroup.setOnCheckedChangeListener(RetailStoreRadioCheckedListener(this))
    }
}
