/*
 * Gson model carrying an activity's title and spacing, with mutable fields that are null when
 * absent.
 */
package app.promotion.response

import com.google.gson.annotations.SerializedName
import response.SpaceInfoResponse
import response.TitleResponse

data class ActivityBAttributesResponse(
    @SerializedName("title") var title: TitleResponse? = null,
    @SerializedName("spaceInfo") var spaceInfo: SpaceInfoResponse? = null,
)
