package app.config2

import com.google.gson.annotations.SerializedName

/**
 * Gson model of the config's "shopStoreSetting" section: the names the store session is kept
 * under, its key and the holder it belongs to.
 */
data class ShopStoreSetting(
    @SerializedName("sessionKey")
    private val key: String,
    @SerializedName("sessionHolder")
    private val holder: String,
) {
    fun sessionKey(): String = key

    fun sessionHolder(): String = holder
}
