/*
 * Gson model holding the text of a member tier calculation description.
 */
package com.torlanix.data.model.brivanor

import com.google.gson.annotations.SerializedName

data class MemberTierCalculateDescriptionData(
    @SerializedName("MemberTierCalculateDescription") val memberTierCalculateDescription: String
)
