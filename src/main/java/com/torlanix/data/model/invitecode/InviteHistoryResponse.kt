package com.torlanix.data.model.invitecode

import com.google.gson.annotations.SerializedName

/**
 * The friends a member has invited with a promotion's invite code, one page at a time.
 */
data class InviteHistoryResponse(
    @SerializedName("ReturnCode")
    val returnCode: String?,
    @SerializedName("Data")
    val data: List<Invitee>?,
) {
    data class Invitee(
        @SerializedName("Name")
        val name: String?,
        @SerializedName("InviteDateTime")
        val inviteDateTime: String?,
    )
}
