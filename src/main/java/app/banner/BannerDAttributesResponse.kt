/*
 * Gson model for a D banner's attributes with nullable, null-defaulting fields; the
 * "carouselBanner" key is read into the same StaticBannerResponse-typed field the other banners
 * use.
 */
package app.banner

import com.google.gson.annotations.SerializedName
import response.SpaceInfoResponse
import response.TitleResponse

data class BannerDAttributesResponse(
        @SerializedName("isFirstView")
        val isFirstView: Boolean? = null,
        @SerializedName("title")
        val title: TitleResponse? = null,
        @SerializedName("carouselBanner")
        val staticBanner: StaticBannerResponse? = null,
        @SerializedName("spaceInfo")
        val spaceInfo: SpaceInfoResponse? =null
)
