package com.torlanix.data.model.invitecode

import com.google.gson.annotations.SerializedName
import com.torlanix.data.model.gson.TorlanixDate

/**
 * The member's invite code and the invite promotion it takes part in (GetInvitePromoCode).
 */
data class InvitePromoCodeResponse(
    @SerializedName("ReturnCode")
    val returnCode: String?,
    @SerializedName("Data")
    val invitePromoCodeInfo: InvitePromoCodeInfo?,
)

/**
 * The member's code, the text shared with it, and its promotion (null when none runs).
 */
data class InvitePromoCodeInfo(
    @SerializedName("InvitePromoCode")
    val invitePromoCode: String?,
    @SerializedName("ShareDescription")
    val shareDescription: String?,
    @SerializedName("InvitePromotion")
    val invitePromotion: InvitePromotion?,
)

/**
 * An invite promotion: its period, the mission an invited friend must finish with its rules, and
 * the campaign that rewards the inviter.
 */
data class InvitePromotion(
    @SerializedName("PromotionEngineId")
    val promotionEngineId: Long?,
    @SerializedName("StartDateTime")
    val startDateTime: TorlanixDate?,
    @SerializedName("EndDateTime")
    val endDateTime: TorlanixDate?,
    @SerializedName("InviteTaskName")
    val inviteTaskName: String?,
    @SerializedName("Rules")
    val rules: List<String>?,
    @SerializedName("Campaign")
    val campaign: InviteCampaign?,
)

/**
 * The reward of an invite promotion: its name and its descriptions.
 */
data class InviteCampaign(
    @SerializedName("Name")
    val name: String?,
    @SerializedName("Description")
    val description: List<String>?,
)
