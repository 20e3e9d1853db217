/*
 * Holds one catering reservation order as display-ready strings plus an optional drawable
 * resource. Of its fields, only id, serviceType, state, storeImageLink, brandName, imageRes and
 * url may be null.
 */
package app.cms2

import androidx.annotation.DrawableRes

data class CateringReservationOrderData(
    val id: String?,
    val serviceType: String?,
    val state: String?,
    val stateText: String,
    val month: String,
    val day: String,
    val time: String,
    val description1: String,
    val description2: String,
    val storeImageLink: String?,
    val brandName: String?,
    @DrawableRes val imageRes: Int?,
    val url: String?
) {
    /**
     * Replaces the generated data-class text with a different class name and the shorter labels
     * desc1 and desc2.
     */
    override fun toString(): String =
        "CmsItemCateringReservationOrderData(id=$id, serviceType=$serviceType, state=$state, stateText=$stateText, " +
            "month=$month, day=$day, time=$time, desc1=$description1, desc2=$description2, " +
            "storeImageLink=$storeImageLink, brandName=$brandName, imageRes=$imageRes, url=$url)"
}
