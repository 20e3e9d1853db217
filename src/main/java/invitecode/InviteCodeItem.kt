/*
 * Models an invite-code record row as a sealed pair of immutable variants, so the adapter and diff
 * callback can branch on the subtype and compare rows by generated equality.
 */
package invitecode

import com.torlanix.data.model.invitecode.CampaignStatus
import com.torlanix.data.model.invitecode.CampaignType

// type is used as the adapter's view type: 0 for processing records, 1 for completed ones
sealed class InviteCodeItem(val type: Int) {

    /**
     * The diff callback matches rows on id.
     */
    data class Processing(
        val id: Long,
        val namePhone: String,
        val status: String,
        val mission: String,
        val reward: String,
        val datetime: String
    ) : InviteCodeItem(0)

    /**
     * rewardStatus and rewardType take part in equality, so a change in either alone rebinds the
     * row.
     */
    data class Complete(
        val id: Long,
        val namePhone: String,
        val status: String,
        val mission: String,
        val reward: String,
        val datetime: String,
        val rewardStatus: CampaignStatus?,
        val rewardType: CampaignType?
    ) : InviteCodeItem(1)
}
