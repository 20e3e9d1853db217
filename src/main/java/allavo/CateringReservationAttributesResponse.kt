/*
 * Gson model for catering reservation attributes; built in code, contentInfo defaults to an empty
 * ContentInfoResponse while title and spaceInfo default to null.
 */
package allavo

import com.google.gson.annotations.SerializedName

import response.ContentInfoResponse
import response.SpaceInfoResponse
import response.TitleResponse

data class CateringReservationAttributesResponse(

    @SerializedName("title")
    val title: TitleResponse? = null,

    @SerializedName("contentInfo")
    val contentInfo: ContentInfoResponse = ContentInfoResponse(),

    @SerializedName("spaceInfo")
    val spaceInfo: SpaceInfoResponse? = null
)
