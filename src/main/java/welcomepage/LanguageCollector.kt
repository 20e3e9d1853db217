/*
 * Adds one error-tagged async task that fetches the available languages and writes the results
 * into the repo's locale config. The task sets the sales market, language settings and currency
 * settings, in that order. It then refreshes the cookie string.
 */
package welcomepage

import app.config.AppConfig
import app.download.AsyncCollector
import app.errorcode.asyncWithErrorCode
import app.util2.CookieHelper

class LanguageCollector(private val viewModel: WelcomePageViewModel) : (AsyncCollector<Any?>) -> Unit {

    override fun invoke(it: AsyncCollector<Any?>) = with(it) {

        // The work runs through asyncWithErrorCode with the view model's pending android001Error.
        asyncWithErrorCode(viewModel.pendingEvents.android001Error) {
            val repo = viewModel.repo
            repo.fetchAvailableLanguages().apply {
                with(repo.localeUpdate) {
                    val configUpdate = localeConfig
                    availableData?.run {
                        // The market code is copied only when one is present, so a missing value
                        // keeps the old code.
                        if (salesMarketSettings?.salesMarket != null) {
                            configUpdate.salesMarketCountryCode = salesMarketSettings?.salesMarket!!
                        }
                        // updateLanguage runs only when all five language fields are present. This
                        // means the fallbacks in its arguments are never used here.
                        if (!availableLanguages.isNullOrEmpty() && !defaultLanguage.isNullOrEmpty() && !preferredLanguages.isNullOrEmpty() && isEnableLanguage != null && isEnableAutoDetectLanguage != null) {
                            updateLanguage(
                                this?.defaultLanguage ?: "",
                                this?.availableLanguages ?: emptyList(),
                                this?.isEnableLanguage ?: false,
                                this?.isEnableAutoDetectLanguage ?: false,
                                this?.preferredLanguages ?: emptyList()
                            )
                        }
                    }
                    // This runs after the language update, so with multi-language off,
                    // switchLanguage always ends up as defaultLanguage2.
                    if (!AppConfig.isMultiLanguageEnabled) {
                        configUpdate.switchLanguage = configUpdate.defaultLanguage2
                    }

                    availableData?.run {
                        // If any of the three currency fields is missing, the block returns early
                        // and no currency setting in the config changes.
                        if (this.isSwitchCurrencyEnable == null || availableCurrencies.isNullOrEmpty() || isEnableAutoDetectCurrency == null) {
                            return@run
                        }

                        val SwitchCurrencyEnable = this?.isSwitchCurrencyEnable ?: false
                        val AvailableCurrencies = this?.availableCurrencies ?: emptyList()
                        val SalesCurrency = this?.salesMarketSettings
                        val CurrencyAutoDetectEnable = this?.isEnableAutoDetectCurrency ?: false
                        val PreferredCurrency = this?.preferredCurrency


                        configUpdate.switchCurrencyEnable = SwitchCurrencyEnable
                        // The currency list is copied into a new set, so later membership checks
                        // do not depend on list order or duplicates.
                        configUpdate.availableCurrency = HashSet(AvailableCurrencies)
                        SalesCurrency?.salesCurrency?.let { salesCurrency ->
                            configUpdate.baseCurrency = salesCurrency
                        }
                        // A SKU entry is kept only if its key is in the available currencies and
                        // equals the store. For example, with available {USD, EUR} and store
                        // "JPY", nothing is kept, so baseCurrency falls back to
                        // AppConfig.currencyCode.
                        if (AppConfig.skuMap.filter { entry -> entry.key in configUpdate.availableCurrency }
                                .filter { entry -> entry.key == configUpdate.store }.isEmpty()
                        ) {
                            configUpdate.baseCurrency = AppConfig.currencyCode
                        }
                        // The preferred currency is applied only if it is a SKU key that is also
                        // an available currency.
                        if (CurrencyAutoDetectEnable && !configUpdate.store2.hasFeature("com.torlanix.app.switch.base.currency") && PreferredCurrency != null) {
                            if (AppConfig.skuMap.filter { entry -> entry.key in configUpdate.availableCurrency }[PreferredCurrency] != null) {
                                configUpdate.switchCurrency = PreferredCurrency
                            }
                        }

                    }
                }

                // This is called inside apply on the fetch result, so it runs on every completed
                // fetch, even when availableData is null.
                CookieHelper.refreshCookieString(repo.context)
            }
        }
    }
}
