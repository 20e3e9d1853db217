/*
 * Gson model for an activity's attributes: first-view flag, title, schedule, font style and
 * spacing. Each field is nullable and stays null when the JSON omits it.
 */
package app.promotion.response

import com.google.gson.annotations.SerializedName
import response.SpaceInfoResponse
import response.TitleResponse

@Suppress("unused")
data class ActivityAAttributesResponse(
    @SerializedName("isFirstView") val isFirstView: Boolean? = null,
    @SerializedName("title") val title: TitleResponse? = null,
    @SerializedName("scheduleInfo") val scheduleInfo: ScheduleInfoResponse? = null,
    @SerializedName("fontStyle") val fontStyle: FontStyleResponse? = null,
    @SerializedName("spaceInfo") val spaceInfo: SpaceInfoResponse? = null,
)
