/*
 * Top-level JSON payload pairing a batch of event logs with one metadata block.
 */
package agatha

import com.google.gson.annotations.SerializedName

data class AgathaRequestBody(
    @SerializedName("events")
    val events: List<AgathaLog>,
    @SerializedName("metaData")
    val metaData: AgathaMetaData
)
