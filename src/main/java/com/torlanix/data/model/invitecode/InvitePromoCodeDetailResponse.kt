package com.torlanix.data.model.invitecode

import com.google.gson.annotations.SerializedName
import com.torlanix.data.model.gson.TorlanixDate

/**
 * The detail of an invite promotion (GetInvitePromoCodeDetail).
 */
data class InvitePromoCodeDetailResponse(
    @SerializedName("ReturnCode")
    val returnCode: String?,
    @SerializedName("Data")
    val invitePromoCodeDetail: InvitePromoCodeDetail?,
)

/**
 * An invite promotion's name, period, description and rules, and the campaign that rewards the
 * inviter.
 */
data class InvitePromoCodeDetail(
    @SerializedName("Name")
    val name: String?,
    @SerializedName("StartTime")
    val startTime: TorlanixDate?,
    @SerializedName("EndTime")
    val endTime: TorlanixDate?,
    @SerializedName("Description")
    val description: String?,
    @SerializedName("Rules")
    val rules: List<String>?,
    @SerializedName("Campaign")
    val campaign: InviteCampaign?,
)
