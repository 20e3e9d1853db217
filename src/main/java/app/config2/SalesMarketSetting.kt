/*
 * Gson model pairing a sales market with its currency, both nullable strings.
 */
package app.config2

import com.google.gson.annotations.SerializedName

data class SalesMarketSetting(
    @field:SerializedName("SalesMarket") val salesMarket: String?,
    @field:SerializedName("SalesCurrency") val salesCurrency: String?,
)
