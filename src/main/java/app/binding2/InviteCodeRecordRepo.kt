/*
 * Fetches the signed-in member's invite-code history through WebApiClient and turns each record
 * into InviteCodeItem rows for two lists, finished (End) and in progress (Processing). Both
 * suspend fetch methods share getStatusText and getCampaignRewardText to build the display text.
 * When page 0 is loaded, each method also posts that list's total record count to its own
 * LiveData, so the counts change only on page 0 requests.
 */
package app.binding2

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import api.client.WebApiClient

import app.config.AppConfig
import app.datetime.DateRange
import app.res2.MemberPreferences
import app.resources.StringIds

import com.torlanix.data.model.invitecode.Campaign
import com.torlanix.data.model.invitecode.CampaignStatus
import com.torlanix.data.model.invitecode.InviteHistoryType
import com.torlanix.data.model.invitecode.Status

import invitecode.InviteCodeItem

/**
 * Holds the Context only to resolve StringIds text; each repo instance keeps its own two count
 * LiveData, so only observers of this instance see the counts.
 */
class InviteCodeRecordRepo internal constructor(private val context: Context) {
    /**
     * Total of in-progress records; it has no value until page 0 of the processing list has been
     * fetched.
     */
    private val processingCount: MutableLiveData<Int> = MutableLiveData<Int>()
    val processingCountLiveData: LiveData<Int>
        get() = processingCount

    /**
     * Total of finished records, written only by getCompleteList.
     */
    private val completeCount: MutableLiveData<Int> = MutableLiveData<Int>()
    val completeCountLiveData: LiveData<Int>
        get() = completeCount

    /**
     * Fetches one page of End records and maps each to InviteCodeItem.Complete; a null history
     * list yields an empty list. The !! on getMemberId throws when no member id is stored, and
     * with no try/catch any exception from getInviteHistory reaches the caller.
     */
    suspend fun getCompleteList(page: Int, itemCount: Int): List<InviteCodeItem> {
        val inviteHistoryListResponse = WebApiClient.getInviteHistory(
            InviteHistoryType.End.getTypeName(),
            page,
            itemCount,
            AppConfig.getMaxCount().toLong(),
            MemberPreferences().getMemberId()!!
        )
        // Only the first page reports the total, so later pages never repost it; a missing list
        // posts 0. postValue works from a background coroutine and delivers on the main thread.
        if (page == 0) {
            completeCount.postValue(inviteHistoryListResponse.inviteHistoryList?.totalCount ?: 0)
        }

        // Missing fields fall back to 0L or an empty string, so an incomplete record still
        // produces a row instead of being dropped.
        return inviteHistoryListResponse.inviteHistoryList?.histories?.map { history ->
            InviteCodeItem.Complete(
                id = history.promotionEngineId ?: 0L,
                namePhone = this.context.getString(
                    StringIds.invite_code_user_name_phone_format,
                    history.memberName ?: "",
                    history.memberCellPhone ?: ""
                ),
                status = this.getStatusText(history.status),
                mission = this.context.getString(
                    StringIds.invite_code_record_mission_title,
                    history.description
                ),
                reward = this.getCampaignRewardText(history.campaign),
                datetime = DateRange(
                    history.finishDateTime?.timeLong ?: 0L
                ).run {
                    // useDateTime must be set before toString builds the text; a missing
                    // finishDateTime is formatted from 0L.
                    useDateTime = true
                    return@run this.toString()
                },
                rewardStatus = history.campaign?.status,
                rewardType = history?.campaign?.type
            )
        } ?: listOf()
    }

    /**
     * Same flow as getCompleteList for Processing records, producing InviteCodeItem.Processing
     * without rewardStatus or rewardType; its date also comes from finishDateTime.
     */
    suspend fun getProcessingList(page: Int, itemCount: Int): List<InviteCodeItem> {
        val inviteHistoryListResponse = WebApiClient.getInviteHistory(
            InviteHistoryType.Processing.getTypeName(),
            page,
            itemCount,
            AppConfig.getMaxCount().toLong(),
            MemberPreferences().getMemberId()!!
        )
        // The only writer of processingCount.
        if (page == 0) {
            processingCount.postValue(inviteHistoryListResponse.inviteHistoryList?.totalCount ?: 0)
        }

        return inviteHistoryListResponse.inviteHistoryList?.histories?.map { history ->
            InviteCodeItem.Processing(
                id = history.promotionEngineId ?: 0L,
                namePhone = this.context.getString(
                    StringIds.invite_code_user_name_phone_format,
                    history.memberName ?: "",
                    history.memberCellPhone ?: ""
                ),
                status = getStatusText(history.status),
                mission = this.context.getString(
                    StringIds.invite_code_record_mission_title,
                    history.description
                ),
                reward = this.getCampaignRewardText(history.campaign),
                datetime = DateRange(
                    history.finishDateTime?.timeLong ?: 0L
                ).run {
                    useDateTime = true
                    return@run this.toString()
                }
            )
        } ?: listOf()
    }

    /**
     * Picks the reward line by campaign status, always wrapped in the reward title format; a null
     * campaign makes the status null and falls to the " - " branch.
     */
    private fun getCampaignRewardText(campaign: Campaign?) =
        when (campaign?.status) {
            // Success and None show the first element of description, or an empty string when
            // description is null or empty.
            CampaignStatus.Success,
            CampaignStatus.None,
            -> this.context.getString(
                StringIds.invite_code_record_reward_title,
                campaign?.description?.firstOrNull() ?: ""
            )
            // OverQuota nests the no-reward text inside the reward title.
            CampaignStatus.OverQuota -> this.context.getString(
                StringIds.invite_code_record_reward_title,
                this.context.getString(StringIds.invite_code_record_reward_none)
            )
            else -> this.context.getString(StringIds.invite_code_record_reward_title, " - ")
        }

    /**
     * Only Finish and Cancel produce text, each label nested in the status format; Process, null
     * and any other status give an empty string, so in-progress rows show no status.
     */
    private fun getStatusText(status: Status?) =
        when (status) {
            Status.Process -> ""
            Status.Finish -> this.context.getString(
                StringIds.invite_code_record_status,
                this.context.getString(StringIds.invite_code_record_status_complete)
            )
            Status.Cancel -> this.context.getString(
                StringIds.invite_code_record_status,
                this.context.getString(StringIds.invite_code_record_status_cancel)
            )
            else -> ""
        }
}
