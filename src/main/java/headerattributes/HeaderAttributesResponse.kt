package headerattributes

import app.banner.StaticBannerResponse
import com.google.gson.annotations.SerializedName
import response.TopMessageResponse

/**
 * The attributes of a brand header module: HeaderA shows its banner list as a carousel, HeaderB
 * shows a carousel above static banners. Each list is null when the module leaves it out, and the
 * parsers then show placeholders.
 */
data class HeaderAttributesResponse(
    @SerializedName("bannerList")
    val bannerList: StaticBannerResponse? = null,
    @SerializedName("carouselBanner")
    val carouselBanner: StaticBannerResponse? = null,
    @SerializedName("staticBanner")
    val staticBanner: StaticBannerResponse? = null,
    @SerializedName("topMessage")
    val topMessage: TopMessageResponse? = null,
)
