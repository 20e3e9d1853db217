package app.config2

import com.google.gson.annotations.SerializedName

/**
 * Top-level merged config that pairs the raw payload with the shop config; Gson binds both keys.
 */
data class MergeConfig(
    @SerializedName("raw")
    val raw: Raw, @SerializedName("shopConfig")
    val shopConfig: ShopConfig,
)
