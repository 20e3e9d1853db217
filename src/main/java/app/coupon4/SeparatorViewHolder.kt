package app.coupon4

import android.view.View
import android.widget.TextView
import app.resources.ViewIds

/**
 * The separator row of the coupon list: a line of text between groups of coupons.
 */
class SeparatorViewHolder(separatorView: View) : CouponBaseViewHolder(separatorView) {
    val separatorText: TextView = separatorView.findViewById(ViewIds.coupon_list_item_title)
}
