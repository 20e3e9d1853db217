package currency

import android.content.Context
import android.content.res.Configuration
import app.config.AppConfig
import app.config2.CurrencyConfig
import app.settings.ShopLanguageSettings
import pricing.PriceFormatHelper
import java.math.BigDecimal
import java.util.Locale

/**
 * Currency and language lookups for prices and labels: the format of a currency the shop offers,
 * the rate from the shop's base currency to the currency in use, and the labels and locale of the
 * language in use. Several names answer the same question, as callers ask it.
 */
object CurrencyUtil {

    /**
     * The format of the currency with this code, or the shop's own currency format when the code
     * is blank or the shop does not offer it.
     */
    @JvmStatic
    fun getFormatConfig(currencyCode: String?): CurrencyConfig =
        currencyCode?.takeIf { it.isNotBlank() }?.let { AppConfig.skuMap[it] } ?: AppConfig.currencyConfig

    @JvmStatic
    fun toCurrency(currencyCode: String?): CurrencyConfig = getFormatConfig(currencyCode)

    @JvmStatic
    fun getCurrency(currencyCode: String?): CurrencyConfig = getFormatConfig(currencyCode)

    @JvmStatic
    fun getCurrencyConfig(currencyCode: String?): CurrencyConfig = getFormatConfig(currencyCode)

    @JvmStatic
    fun getCurrencyFormat(currencyCode: String?): CurrencyConfig = getFormatConfig(currencyCode)

    @JvmStatic
    fun getFormatSetting(currencyCode: String?): CurrencyConfig = getFormatConfig(currencyCode)

    @JvmStatic
    fun toCurrencyType(currencyCode: String?): CurrencyConfig = getFormatConfig(currencyCode)

    @JvmStatic
    fun toCurrencyFormat(currencyCode: String?): CurrencyConfig = getFormatConfig(currencyCode)

    /**
     * What one unit of the shop's base currency is worth in the given currency, from the
     * exchange rates in the config; the base currency itself, a blank code or a currency without
     * a rate give one.
     */
    @JvmStatic
    fun getExchangeRate(settings: ShopLanguageSettings, currencyCode: String?): BigDecimal {
        val baseCurrency = settings.store
        if (currencyCode.isNullOrBlank() || currencyCode == baseCurrency) {
            return BigDecimal.ONE
        }
        val rates = AppConfig.currencyExchangeRates
        val table = rates.firstOrNull { it.baseCurrency == baseCurrency }
        return table?.rates?.get(currencyCode) ?: BigDecimal.ONE
    }

    @JvmStatic
    fun exchangeRate(settings: ShopLanguageSettings, currencyCode: String?): BigDecimal =
        getExchangeRate(settings, currencyCode)

    @JvmStatic
    fun getRate(settings: ShopLanguageSettings, currencyCode: String?): BigDecimal =
        getExchangeRate(settings, currencyCode)

    @JvmStatic
    fun getBasePrice(settings: ShopLanguageSettings, currencyCode: String?): BigDecimal =
        getExchangeRate(settings, currencyCode)

    @JvmStatic
    fun getDecimal(settings: ShopLanguageSettings, currencyCode: String?): BigDecimal =
        getExchangeRate(settings, currencyCode)

    @JvmStatic
    fun getPriceUnit(settings: ShopLanguageSettings, currencyCode: String?): BigDecimal =
        getExchangeRate(settings, currencyCode)

    /**
     * True while the currency in use is the shop's base currency.
     */
    @JvmStatic
    fun isDefaultCurrency(settings: ShopLanguageSettings): Boolean =
        settings.switchCurrency2 == settings.store

    /**
     * The symbol of the currency in use.
     */
    @JvmStatic
    fun getCurrencyLabel(settings: ShopLanguageSettings): String =
        getFormatConfig(settings.switchCurrency2).symbol

    /**
     * The display name of the currency in use.
     */
    @JvmStatic
    fun getCurrencyName(settings: ShopLanguageSettings): String =
        getFormatConfig(settings.switchCurrency2).display

    /**
     * Formats an amount in the shop's base currency as shown in the currency in use.
     */
    @JvmStatic
    fun formatPriceByCurrentCurrency(amount: BigDecimal): String =
        PriceFormatHelper.createFormatter(amount).toString()

    /**
     * The display name of a language the shop offers (the language in use when none is given),
     * or the language tag itself when the config names it no display text.
     */
    @JvmStatic
    @JvmOverloads
    fun getLanguageLabel(settings: ShopLanguageSettings, language: String = settings.switchLanguage2): String =
        AppConfig.languages[language]?.get("display") ?: language

    /**
     * The tag of the language in use, such as "zh-TW"; empty while the shop has none.
     */
    @JvmStatic
    fun getLanguageTag(settings: ShopLanguageSettings): String = settings.switchLanguage2

    /**
     * The language part of the language in use, such as "zh" for "zh-TW".
     */
    @JvmStatic
    fun getLanguageCode(settings: ShopLanguageSettings): String =
        getLocale(settings.switchLanguage2).language

    /**
     * The locale of the language in use, or the device's when the shop has none.
     */
    @JvmStatic
    fun getLocale(context: Context): Locale = getLocale(ShopLanguageSettings(context).switchLanguage2)

    /**
     * A context whose resources use the language in use.
     */
    @JvmStatic
    fun wrap(context: Context): Context {
        val configuration = Configuration(context.resources.configuration)
        configuration.setLocale(getLocale(context))
        return context.createConfigurationContext(configuration)
    }

    private fun getLocale(languageTag: String): Locale =
        if (languageTag.isEmpty()) Locale.getDefault() else Locale.forLanguageTag(languageTag)
}
