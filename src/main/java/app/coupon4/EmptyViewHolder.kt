package app.coupon4

import android.view.View

/**
 * The row the coupon list shows when it has no coupons; nothing is bound to it.
 */
class EmptyViewHolder(emptyView: View) : CouponBaseViewHolder(emptyView)
