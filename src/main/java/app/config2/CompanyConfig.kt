package app.config2

import com.google.gson.annotations.SerializedName

/**
 * Gson model of the config's "companyConfig" section: the company behind the shop, the name of
 * its currency, and the advertisement the welcome page shows.
 */
data class CompanyConfig(
    @SerializedName("companyName")
    val companyName: String,
    @SerializedName("currencyName")
    val currencyName: String,
    @SerializedName("advertisement")
    val advertisement: String,
)
