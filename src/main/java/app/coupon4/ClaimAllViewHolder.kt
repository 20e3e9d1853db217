/*
 * View holder that holds the claim-all row and the optional callback that ClaimAllClickAction
 * runs.
 */
package app.coupon4

import android.view.View

class ClaimAllViewHolder(
    val claimAllView: View,
    val onClaimAll: (() -> Unit)?
) : CouponBaseViewHolder(claimAllView)
