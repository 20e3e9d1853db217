/*
 * Gson model for a member tier calculation description response: a return code, a message and a
 * data payload.
 */
package com.torlanix.data.model.brivanor

import com.google.gson.annotations.SerializedName

data class MemberTierCalculateDescription(
    @SerializedName("ReturnCode") @Suppress("unused") val returnCode: String?,
    @SerializedName("Message") @Suppress("unused") val message: String?,
    @SerializedName("Data") val data: MemberTierCalculateDescriptionData
)
