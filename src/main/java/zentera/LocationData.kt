/*
 * Gson maps each field from the capitalised key named in its annotation; the point values stay
 * unparsed strings.
 */
package zentera

import com.google.gson.annotations.SerializedName

data class LocationData(
    @SerializedName("CouponId") val couponId: Long,
    @SerializedName("StoreId") val storeId: Int,
    @SerializedName("CouponCostPoint") val couponCostPoint: String,
    @SerializedName("UserTotalPoint") val userTotalPoint: String
)
