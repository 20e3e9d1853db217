/*
 * Gson model holding a schedule's start and end times as unparsed strings.
 */
package app.promotion.response

import com.google.gson.annotations.SerializedName

data class ScheduleInfoResponse(
    @SerializedName("startTime") val startTime: String? = null,
    @SerializedName("endTime") val endTime: String? = null,
)
