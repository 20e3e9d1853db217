package app.util.text

import app.config2.CurrencyConfig

/**
 * Currency lookups by currency code.
 */
object CurrencyUtil {

    /** How amounts of [currencyCode] are written (see currency.CurrencyUtil.getFormatConfig). */
    @JvmStatic
    fun toCurrencyType(currencyCode: String?): CurrencyConfig = currency.CurrencyUtil.getFormatConfig(currencyCode)
}
