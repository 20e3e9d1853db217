package app.settings

import android.content.Context
import android.content.SharedPreferences
import app.auth.PreferenceDelegate
import app.config.AppConfig

/**
 * The shopper's language and currency for this shop, with the languages and currencies the shop
 * offers and its sales market. Values chosen by the shopper are kept apart from the effective
 * ones: switchLanguage2, switchCurrency2 and salesMarketCountryCode2 fall back to the shop's
 * defaults while nothing has been chosen.
 */
class ShopLanguageSettings(context: Context) {

    private val prefs: SharedPreferences =
        context.getSharedPreferences("com.torlanix.shop.language.settings", Context.MODE_PRIVATE)

    /**
     * The language the shopper picked; empty until one is picked.
     */
    var switchLanguage: String by PreferenceDelegate(prefs, "com.torlanix.shop.language.switch", "")

    /**
     * The shop's default language as the welcome page reports it; empty until then.
     */
    var defaultLanguage: String by PreferenceDelegate(prefs, "com.torlanix.shop.language.default", "")

    /**
     * The currency the shopper picked; empty until one is picked.
     */
    var switchCurrency: String by PreferenceDelegate(prefs, "com.torlanix.shop.currency.switch", "")

    /**
     * The shop's own (base) currency code.
     */
    var store: String by PreferenceDelegate(prefs, "com.torlanix.shop.currency.base", "")

    var salesMarketCountryCode: String by PreferenceDelegate(prefs, "com.torlanix.shop.salesmarket", "")

    var availableLangs: Set<String> by PreferenceDelegate(prefs, "com.torlanix.shop.language.available", emptySet())

    var availableCurrency: Set<String> by PreferenceDelegate(prefs, "com.torlanix.shop.currency.available", emptySet())

    /**
     * The shop's default language, or the config's when the welcome page has not reported one.
     */
    val defaultLanguage2: String
        get() = defaultLanguage.ifEmpty { AppConfig.defaultLanguage }

    /**
     * The language in use: the picked one, else the shop's default.
     */
    val switchLanguage2: String
        get() = switchLanguage.ifEmpty { defaultLanguage2 }

    /**
     * The currency in use: the picked one, else the shop's base currency.
     */
    val switchCurrency2: String
        get() = switchCurrency.ifEmpty { store }

    /**
     * The sales market country code, or the shop's country when none has been reported.
     */
    val salesMarketCountryCode2: String
        get() = salesMarketCountryCode.ifEmpty { AppConfig.country }

    val supportedLanguages: Set<String>
        get() = availableLangs

    fun getLanguage(): String = switchLanguage2

    fun getCurrentLanguage(): String = switchLanguage2

    fun currencyName(): String = switchCurrency2
}
