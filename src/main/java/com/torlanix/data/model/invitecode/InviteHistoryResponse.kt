package com.torlanix.data.model.invitecode

import com.google.gson.annotations.SerializedName
import com.torlanix.data.model.gson.TorlanixDate

/**
 * One page of the friends a member has invited with invite codes (GetInviteHistory): the total of
 * the asked history type and the page's entries.
 */
data class InviteHistoryResponse(
    @SerializedName("ReturnCode")
    val returnCode: String?,
    @SerializedName("Data")
    val inviteHistoryList: InviteHistoryList?,
)

data class InviteHistoryList(
    @SerializedName("TotalCount")
    val totalCount: Int?,
    @SerializedName("HistoryList")
    val histories: List<InviteHistory>?,
)

/**
 * One invited friend: who, the mission of the promotion and how far it got, the campaign that
 * rewards it and when it finished.
 */
data class InviteHistory(
    @SerializedName("PromotionEngineId")
    val promotionEngineId: Long?,
    @SerializedName("MemberName")
    val memberName: String?,
    @SerializedName("MemberCellPhone")
    val memberCellPhone: String?,
    @SerializedName("Status")
    val status: Status?,
    @SerializedName("Description")
    val description: String?,
    @SerializedName("Campaign")
    val campaign: Campaign?,
    @SerializedName("FinishDateTime")
    val finishDateTime: TorlanixDate?,
)

/**
 * The reward of a finished mission: whether it was given, its kind and its descriptions.
 */
data class Campaign(
    @SerializedName("Status")
    val status: CampaignStatus?,
    @SerializedName("Type")
    val type: CampaignType?,
    @SerializedName("Description")
    val description: List<String>?,
)

/** Whether the reward was given: OverQuota when the campaign ran out. */
enum class CampaignStatus {
    Success,
    None,
    OverQuota,
}

/** The kind of reward a campaign gives. */
enum class CampaignType {
    Coupon,
    Point,
}

/** How far an invited friend's mission got. */
enum class Status {
    Process,
    Finish,
    Cancel,
}

/** The history lists of the record screen's two tabs; the name is the type sent to the server. */
enum class InviteHistoryType {
    End,
    Processing;

    fun getTypeName(): String = name
}
