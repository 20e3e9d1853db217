/*
 * Holder whose row is a LinearLayout; the header view is added to it once, at construction.
 */
package app.coupon.holder

import android.widget.LinearLayout
import app.coupon.redeem.CouponHeaderView

class KeyInViewHolder(view: LinearLayout, keyInView: CouponHeaderView) : ItemViewHolder(view) {

    init {
        view.addView(keyInView)
    }
}
