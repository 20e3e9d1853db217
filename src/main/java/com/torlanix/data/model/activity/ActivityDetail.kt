package com.torlanix.data.model.activity

import com.google.gson.annotations.SerializedName

/**
 * The answer of GetActivityDetail: its return code and message, and the activity shown by the
 * activity detail page.
 */
data class ActivityDetail(
    @SerializedName("ReturnCode")
    val returnCode: String?,

    @SerializedName("Data")
    val activityDataDetail: ActivityDataDetail?,

    @SerializedName("Message")
    val message: String?,
)

/**
 * One activity: its id, the name put in the toolbar and the page the web view loads.
 */
data class ActivityDataDetail(
    @SerializedName("ActivityId")
    val activityId: String?,

    @SerializedName("ActivityName")
    val activityName: String,

    @SerializedName("ActivityUrl")
    val activityUrl: String,
)
