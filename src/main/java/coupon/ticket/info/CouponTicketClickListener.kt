/*
 * Wraps a no-argument lambda as an Android View.OnClickListener; the clicked view is never passed
 * to the lambda.
 */
package coupon.ticket.info

import android.view.View

/**
 * 點擊時呼叫 callback，各 kind 的處理相同
 */
class CouponTicketClickListener(val callback: () -> Unit, val kind: Int) :
    View.OnClickListener {
    override fun onClick(view: View) {
        // Kind values outside 0 to 6, including negatives, fall to else, so the callback still
        // runs.
        when (kind) {
            0 -> callback()
            1 -> callback()
            2 -> callback()
            3 -> callback()
            4 -> callback()
            5 -> callback()
            6 -> callback()
            else -> callback()
        }
    }
}
