package app.config2

/**
 * Gson model of the raw config's "i18nSetting" object: the shop's languages, country, currency
 * and time zone, the member code prefix that tells its market, and the currencies it offers by
 * code. localizedTexts maps a language to its texts by key.
 */
data class I18nSetting(
    val defaultLanguage: String,
    val supportedLanguages: List<String>,
    val country: String,
    val currencyCode: String,
    val timeZone: String,
    val isMultiLanguageEnabled: Boolean,
    val localizedTexts: Map<String, Map<String, String>>,
    val memberCodePrefix: String,
    val currencies: Map<String, CurrencyConfig>,
)
