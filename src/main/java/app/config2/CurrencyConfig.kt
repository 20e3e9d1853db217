/*
 * Currency format that Gson reads from JSON: code, symbol, number of decimal digits, decimal and
 * group separator strings, and a display string.
 */
package app.config2

import com.google.gson.annotations.SerializedName

data class CurrencyConfig(
    @SerializedName("code")
    val code: String,
    @SerializedName("symbol")
    val symbol: String,
    @SerializedName("decimalDigits")
    val decimalDigits: Int,
    @SerializedName("decimalSeparator")
    val decimalSeparator: String,
    @SerializedName("groupSeparator")
    val groupSeparator: String,
    @SerializedName("display")
    val display: String
)
