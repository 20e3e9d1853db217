/*
 * A Gson model of a background image: an item key, the mobile image size and the mobile image URL.
 */
package response

import com.google.gson.annotations.SerializedName

data class BackgroundImageResponse(
    @SerializedName("itemKey")
    var itemKey: String? = null,
    @SerializedName("mobileImageInfo")
    var mobileImageInfo: MobileImageInfoResponse? = null,
    @SerializedName("imageUrlMobile")
    var imageUrlMobile: String? = null
)
