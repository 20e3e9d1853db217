/*
 * Gson model for a C banner's attributes: every field is nullable and defaults to null, so absent
 * keys stay null; the banner payload comes from "staticBannerC".
 */
package app.banner

import com.google.gson.annotations.SerializedName
import response.SpaceInfoResponse
import response.TitleResponse

data class BannerCAttributesResponse(
        @SerializedName("isFirstView")
        val isFirstView: Boolean? = null,
        @SerializedName("title")
        val title: TitleResponse? = null,
        @SerializedName("staticBannerC")
        val staticBanner: StaticBannerResponse? = null,
        @SerializedName("spaceInfo")
        val spaceInfo: SpaceInfoResponse? =null
)
