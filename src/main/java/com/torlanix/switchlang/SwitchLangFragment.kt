/*
 * Shows the shop language picker as a radio group. onCreateView keeps the inflated layout in
 * mView. onViewCreated adds one button per language key in AppConfig.memberTierMap that
 * ShopLanguageSettings also lists as available, checks the one equal to its switchLanguage2, and
 * then registers the change listener. onActivityCreated sets the title and a close icon on the
 * activity toolbar, and onResume logs a page view each time the screen resumes.
 */
package com.torlanix.switchlang

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RadioButton
import android.widget.RadioGroup
import androidx.appcompat.widget.Toolbar
import analytics.AnalyticsTracker
import app.web.click.ClickActionListener
import com.torlanix.base.views.appcompat.ActionBarFragment
import app.config.AppConfig
import app.selectstore.pickuplist.RetailStoreRadioCheckedListener
import app.res2.ColorRes
import app.res2.LayoutRes2
import app.resources.StringIds
import app.resources.ViewIds
import app.settings.ShopLanguageSettings
import app.theme.ColorUtils
import app.theme.ThemeManager
import app.theme.ViewUtils

class SwitchLangFragment : ActionBarFragment() {

    private lateinit var mView: ViewGroup
    private lateinit var mRadioGroup: RadioGroup

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        setActionBarTitle(getString(StringIds.actionbar_title_switch_lang))

        val toolbar = activity?.findViewById<Toolbar>(ViewIds.toolbar)
        // The close icon is rendered from a string resource and colored from the theme, with
        // default_sub_theme_color as the fallback.
        val closeIconDrawable = ViewUtils.createIconDrawable(
            context,
            mainTextResId = StringIds.icon_common_close,
            mainTextColor = ThemeManager.getInstance().getThemeColor(ColorUtils.naviIconBackgroundColor(), ColorRes.default_sub_theme_color),
        )

        // A missing activity or toolbar view skips the icon and the listener, while setupToolbar
        // is still called with null.
        toolbar?.navigationIcon = closeIconDrawable

        toolbar?.setNavigationOnClickListener(ClickActionListener(this))

        setupToolbar(toolbar)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Inflate the layout for this fragment
        mView = inflater.inflate(LayoutRes2.switch_lang_fragment, container, false) as ViewGroup
        // Stored because onViewCreated looks up the radio group through mView instead of the view
        // parameter.
        return mView
    }

    override fun onResume() {
        super.onResume()
        AnalyticsTracker.getInstance2().logViewPage(
            getString(StringIds.fa_view_type_switch_language),
            getString(StringIds.actionbar_title_switch_lang),
            null,
            false,
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        mRadioGroup = mView.findViewById(ViewIds.switch_lang_radio_group)

        // This single instance supplies both the available languages and the currently selected
        // one compared below.
        val langSettings = ShopLanguageSettings(requireContext())
        val shopLangs = langSettings.availableLangs
        // Keep only the languages that the shop offers
        val supportLangs = AppConfig.memberTierMap
            .filter { shopLangs.contains(it.key) }

        for ((key, value) in supportLangs) {
            // Inflated against mView for layout params without attaching it, then added to the
            // radio group explicitly.
            val radioButton =
                LayoutInflater.from(context).inflate(
                    LayoutRes2.switch_lang_radio_option,
                    mView,
                    false,
                ) as RadioButton
            // The "display" entry becomes the label, and the key is kept as the tag.
            radioButton.text = value["display"]
            radioButton.tag = key

            mRadioGroup.addView(radioButton)
            // Keys are unique, so no more than one button is checked, and none is if
            // switchLanguage2 matches no remaining key.
            if (key == langSettings.switchLanguage2) {
                mRadioGroup.check(radioButton.id)
            }
        }
        // Registered last so that the programmatic check in the loop does not fire it.
        mRadioGroup.setOnCheckedChangeListener(RetailStoreRadioCheckedListener(this))
    }
}
