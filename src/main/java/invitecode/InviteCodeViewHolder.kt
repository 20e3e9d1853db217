/*
 * Exposes the text views of one invite-code row so the adapter can fill them. Each view is bound
 * by its id through a lazyFindViewInView delegate on itemView.
 */
package invitecode

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.download.lazyFindViewInView
import app.resources.ViewIds

class InviteCodeViewHolder(itemView: View) :
    RecyclerView.ViewHolder(itemView) {
    val nameAndPhoneView: TextView by itemView.lazyFindViewInView(
        ViewIds.record_list_name_phone
    )
    val missionView: TextView by itemView.lazyFindViewInView(
        ViewIds.record_list_mission
    )
    val statusView: TextView by itemView.lazyFindViewInView(
        ViewIds.record_list_status
    )
    val rewardView: TextView by itemView.lazyFindViewInView(
        ViewIds.record_list_reward
    )
    val datetimeView: TextView by itemView.lazyFindViewInView(
        ViewIds.record_list_datetime
    )
    /**
     * Only its text and visibility are set by the adapter, so it is declared as a TextView.
     */
    val detailButton: TextView by itemView.lazyFindViewInView(
        ViewIds.invite_code_item_go_to_detail_button
    )
}
