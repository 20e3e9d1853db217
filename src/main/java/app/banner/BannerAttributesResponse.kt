/*
 * Gson model for a banner's attributes: every field is nullable and defaults to null, so absent
 * JSON keys stay null; the banner payload comes from key "staticBannerA".
 */
package app.banner

import com.google.gson.annotations.SerializedName
import response.SpaceInfoResponse
import response.TitleResponse

data class BannerAttributesResponse(
        @SerializedName("isFirstView")
        val isFirstView: Boolean? = null,
        @SerializedName("title")
        val title: TitleResponse? = null,
        @SerializedName("staticBannerA")
        val staticBanner: StaticBannerResponse? = null,
        @SerializedName("spaceInfo")
        val spaceInfo: SpaceInfoResponse? =null
)
