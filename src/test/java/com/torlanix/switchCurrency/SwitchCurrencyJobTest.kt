package com.torlanix.switchCurrency

import android.widget.RadioButton
import android.widget.RadioGroup
import androidx.core.view.children
import actions.ActivityNavigator
import app.resources.ViewIds
import app.settings.ShopLanguageSettings
import com.torlanix.TorlaNixApplication
import com.torlanix.standin.ContentScreens
import com.torlanix.standin.StandInServer
import org.junit.ClassRule
import pricing.PriceFormatHelper
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import java.math.BigDecimal

/**
 * Switching the shown currency after the app's start: the currency screen offers the currencies the
 * welcome page stored from the stand-in server, with the shop's own checked; picking US dollars
 * stores it, and prices are then shown in US dollars at the shop's exchange rate.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = TorlaNixApplication::class)
class SwitchCurrencyJobTest {

    companion object {
        @ClassRule @JvmField val shop = StandInServer()
    }

    @Test
    fun pickingUsDollarsShowsPricesInThem() {
        val app = RuntimeEnvironment.getApplication()
        ContentScreens.launchApp(app)

        val holder = ContentScreens.open(ActivityNavigator.of(SwitchCurrencyFragment::class.java))
        val options = holder.findViewById<RadioGroup>(ViewIds.switch_lang_radio_group).children.map { it as RadioButton }.toList()
        assertEquals(listOf("NT$" to true, "US$" to false), options.map { it.text.toString() to it.isChecked })
        options[1].performClick()

        assertEquals("USD", ShopLanguageSettings(app).switchCurrency2)
        assertEquals("US$31.00", PriceFormatHelper.createFormatter(BigDecimal(1000)).apply { showSymbol = true }.toString())
    }
}
