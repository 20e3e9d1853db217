package com.torlanix.switchCurrency

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RadioButton
import android.widget.RadioGroup
import analytics.AnalyticsTracker
import app.res2.LayoutRes2
import app.resources.StringIds
import app.resources.ViewIds
import app.selectstore.pickuplist.RetailStoreRadioCheckedListener
import app.settings.ShopLanguageSettings
import com.torlanix.base.views.appcompat.ActionBarFragment
import currency.CurrencyUtil

/**
 * Screen for choosing the currency prices are shown in; built like the language screen, with the
 * shop's currencies offered and the current one read from ShopLanguageSettings.
 */
class SwitchCurrencyFragment : ActionBarFragment() {

    lateinit var mLocaleConfig: ShopLanguageSettings

    private lateinit var mView: ViewGroup
    private lateinit var mRadioGroup: RadioGroup

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        mView = inflater.inflate(LayoutRes2.switch_lang_fragment, container, false) as ViewGroup
        return mView
    }

    override fun onResume() {
        super.onResume()
        setActionBarTitle(getString(StringIds.actionbar_title_switch_currency))
        AnalyticsTracker.getInstance2().logViewPage(
            getString(StringIds.fa_view_type_switch_currency),
            getString(StringIds.actionbar_title_switch_currency),
            null,
            false,
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mRadioGroup = mView.findViewById(ViewIds.switch_lang_radio_group)
        mLocaleConfig = ShopLanguageSettings(requireContext())

        // One radio button per currency the shop offers, showing its display name.
        for (code in mLocaleConfig.availableCurrency) {
            val radioButton = LayoutInflater.from(context)
                .inflate(LayoutRes2.switch_lang_radio_option, mView, false) as RadioButton
            radioButton.text = CurrencyUtil.toCurrency(code).display
            radioButton.tag = code
            radioButton.id = View.generateViewId()
            mRadioGroup.addView(radioButton)
            if (code == mLocaleConfig.switchCurrency2) {
                mRadioGroup.check(radioButton.id)
            }
        }
        // Attached last so pre-selecting the current currency does not count as a user change.
        mRadioGroup.setOnCheckedChangeListener(RetailStoreRadioCheckedListener(this))
    }
}
