/*
 * Gson maps the shop's language and currency settings reply onto nested immutable data classes.
 * Every field is nullable, so a key missing from the JSON reads as null, and callers must supply
 * their own fallback for each value they use.
 */
package com.torlanix.data.model.language

import com.google.gson.annotations.SerializedName

/**
 * The languages and currencies the shop's app can be shown in (GetShopAvailLanguages).
 */
data class AvailableLanguage(
    @SerializedName("ReturnCode")
    val returnCode: String?,
    @SerializedName("Data")
    val availableData: AvailableData?,
) {
    /**
     * The shop's settings: which languages and currencies are offered, which one is preferred or
     * the default, and the switches for choosing them by hand or by detection. Any of them may be
     * null.
     */
    data class AvailableData(
        @SerializedName("AvailableLanguages")
        val availableLanguages: List<String>?,
        @SerializedName("DefaultLanguage")
        val defaultLanguage: String?,
        @SerializedName("PreferredLanguages")
        val preferredLanguages: List<String>?,
        @SerializedName("IsEnableLanguage")
        val isEnableLanguage: Boolean?,
        @SerializedName("IsEnableAutoDetectLanguage")
        val isEnableAutoDetectLanguage: Boolean?,
        @SerializedName("IsSwitchCurrencyEnable")
        val isSwitchCurrencyEnable: Boolean?,
        @SerializedName("AvailableCurrencies")
        val availableCurrencies: List<String>?,
        @SerializedName("IsEnableAutoDetectCurrency")
        val isEnableAutoDetectCurrency: Boolean?,
        @SerializedName("PreferredCurrency")
        val preferredCurrency: String?,
        @SerializedName("SalesMarketSettings")
        val salesMarketSettings: SalesMarketSettings?,
    )

    /**
     * The market and currency the shop sells in; each is null when the server leaves it out.
     */
    data class SalesMarketSettings(
        @SerializedName("SalesMarket")
        val salesMarket: String?,
        @SerializedName("SalesCurrency")
        val salesCurrency: String?,
    )
}
