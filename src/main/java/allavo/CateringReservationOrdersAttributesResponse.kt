/*
 * Gson model for catering reservation orders whose three fields are all mutable and nullable and
 * start as null when built in code.
 */
package allavo

import com.google.gson.annotations.SerializedName

import response.SpaceInfoResponse
import response.TitleResponse

data class CateringReservationOrdersAttributesResponse(

    @SerializedName("isFirstView")
    var isFirstView: Boolean? = null,

    @SerializedName("title")
    var title: TitleResponse? = null,

    @SerializedName("spaceInfo")
    var spaceInfo: SpaceInfoResponse? = null
)
