/*
 * Checks how prices are written, both by the shop's formatter set up from its language settings
 * and by a formatter built from an explicit currency config.
 */
package pricing

import app.config.AppConfig
import app.config2.CurrencyConfig
import app.settings.ShopLanguageSettings
import java.math.BigDecimal
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class PriceFormatHelperTest {

    @Test
    fun aPriceIsWrittenInTheShopCurrency() {
        val app = RuntimeEnvironment.getApplication()
        AppConfig.context = app
        PriceFormatHelper.init(ShopLanguageSettings(app))

        val price = PriceFormatHelper.createFormatter(BigDecimal("1234.4"))
        // 1234.4 is expected as 1,234, so the shop currency writes no decimals, and its symbol
        // appears only once showSymbol is set.
        assertEquals("1,234", price.toString())
        price.showSymbol = true
        assertEquals("NT$1,234", price.toString())
    }

    @Test
    fun decimalsRoundHalfUpAndCanBeLeftOutOrUngrouped() {
        val dollars = PriceFormatter(CurrencyConfig("USD", "$", 2, ".", ",", "$"))
        // With the two decimals of this config, 1200.125 rounds up at the third place to 1,200.13.
        assertEquals("1,200.13", FormattedMoney(dollars, BigDecimal("1200.125"), BigDecimal.ONE).toString())

        val whole = FormattedMoney(dollars, BigDecimal("1200"), BigDecimal.ONE).apply { ignoreZeroDecimal = true }
        assertEquals("1,200", whole.toString())

        // 600 times the factor 2 is written as 1200.00, with no grouping but both decimals kept.
        val converted = FormattedMoney(dollars, BigDecimal("600"), BigDecimal("2")).apply { plainFormat = true }
        assertEquals("1200.00", converted.toString())
    }
}
