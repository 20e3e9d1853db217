/*
 * Names one logged event with its int64 timestamp and optional keyed attributes.
 */
package agatha

import com.google.gson.annotations.SerializedName

data class AgathaLog(
    @SerializedName("event")
    val event: String,
    @SerializedName("timestamp")
    val timestamp: Long, // int64
    @SerializedName("data")
    val data: List<AgathaEventData>?,
)
