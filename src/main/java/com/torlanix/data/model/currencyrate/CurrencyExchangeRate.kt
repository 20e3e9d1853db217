/*
 * Gson fills this from the JSON fields base, date and rates, with each rate held as a BigDecimal.
 */
package com.torlanix.data.model.currencyrate

import com.google.gson.annotations.SerializedName
import java.math.BigDecimal

data class CurrencyExchangeRate(
    @SerializedName("base") val baseCurrency: String,
    @SerializedName("date") val date: String,
    @SerializedName("rates") val rates: Map<String, BigDecimal>,
)
