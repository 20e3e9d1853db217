package gcm

import androidx.compose.runtime.internal.StabilityInferred
import app.config.AppConfig
import app.settings.ShopLanguageSettings

/**
 * Holds the locale settings and the app configuration.
 */
@StabilityInferred(parameters = 0)
class LocaleConfigHolder(
    val localeConfig: ShopLanguageSettings,
    val config: AppConfig
) {
    /**
     * Stores the shop's default and offered languages (only the default when the shop does not
     * let shoppers switch); with auto-detect on and no language picked yet, picks the first
     * preferred language the shop offers.
     */
    fun updateLanguage(
        defaultLanguage: String,
        availableLanguages: List<String>,
        isEnableLanguage: Boolean,
        isEnableAutoDetectLanguage: Boolean,
        preferredLanguages: List<String>
    ) {
        localeConfig.defaultLanguage = defaultLanguage
        localeConfig.availableLangs = if (isEnableLanguage) availableLanguages.toSet() else setOf(defaultLanguage)
        if (isEnableAutoDetectLanguage && localeConfig.switchLanguage.isEmpty()) {
            preferredLanguages.firstOrNull { it in localeConfig.availableLangs }?.let { localeConfig.switchLanguage = it }
        }
    }
}
