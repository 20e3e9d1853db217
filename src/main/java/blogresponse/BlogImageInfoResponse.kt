/*
 * Gson model for a blog item's image: a material key, mobile image info and a mobile image URL.
 * Each field is optional.
 */
package blogresponse

import com.google.gson.annotations.SerializedName
import response.MobileImageInfoResponse

data class BlogImageInfoResponse(

    @SerializedName("materialKey")
    var materialKey: String? = null,

    @SerializedName("mobileImageInfo")
    var mobileImageInfo: MobileImageInfoResponse? = null,

    @SerializedName("imageUrlMobile")
    var imageUrlMobile: String? = null,
)
