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
)
