package settings

import android.content.Context
import app.config.AppConfig
import app.settings.ShopLanguageSettings

/**
 * Which languages and currencies the member may switch between: those the shop offers
 * (ShopLanguageSettings); language switching also needs the shop's multi-language setting.
 */
class LocaleSettings(context: Context) {

    private val shopLanguageSettings = ShopLanguageSettings(context)

    val enabledCurrencies: Set<String>
        get() = shopLanguageSettings.availableCurrency

    val enabledLanguages: Set<String>
        get() = shopLanguageSettings.availableLangs

    fun isCurrencySwitchEnabled(): Boolean = enabledCurrencies.isNotEmpty()

    fun isLanguageSwitchEnabled(): Boolean = AppConfig.isMultiLanguageEnabled && enabledLanguages.isNotEmpty()
}
