/*
 * Click handler for the claim-all row. It logs a select-content analytics event with labels taken
 * from string resources, then runs the holder's callback.
 */
package app.coupon4

import android.view.View
import analytics.AnalyticsTracker
import app.resources.StringIds

class ClaimAllClickAction(
    private val holder: ClaimAllViewHolder
) : (View) -> Unit {
    override fun invoke(view: View) {
        AnalyticsTracker.getInstance().apply {
            logSelectContent(
                holder.itemView.context.getString(StringIds.fa_claim_all_coupon),
                null,
                holder.itemView.context.getString(StringIds.fa_claim_all_coupon_item),
                holder.itemView.context.getString(StringIds.fa_e_coupon_list),
                null,
                null
            )
        }
        // This runs after the event is logged, so the event is recorded even when the callback is
        // null and skipped.
        holder.onClaimAll?.invoke()
    }
}
