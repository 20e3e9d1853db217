/*
 * Gson model of the raw config payload, grouping build info, CMS theme data, fdl info, global
 * settings, shop properties, i18n settings and a list of currency exchange rates.
 */
package app.config2

import com.google.gson.annotations.SerializedName
import com.torlanix.data.model.currencyrate.CurrencyExchangeRate

/**
 * Annotations sit on the backing fields, and the JSON key currencyExchangeRate fills the property
 * currencyExchangeRateList.
 */
data class Raw(
    @field:SerializedName("buildInfo")
    val buildInfo: BuildInfo,
    @field:SerializedName("cmsState")
    val cmsState: CmsThemeData,
    @field:SerializedName("fdlInfo")
    val fdlInfo: FdlInfo,
    @field:SerializedName("globalSetting")
    val globalSetting: GlobalSetting,
    @field:SerializedName("shopProperties")
    val shopProperties: ShopProperties,
    @field:SerializedName("i18nSetting")
    val i18nSetting: I18nSetting,
    @field:SerializedName("currencyExchangeRate")
    val currencyExchangeRateList: List<CurrencyExchangeRate>,
)
