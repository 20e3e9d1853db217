/*
 * Holds one coupon ticket row. It finds the ticket view and the use button lazily, and gives the
 * countdown manager to the ticket view as soon as it is built.
 */
package app.ui.click

import android.view.View
import android.widget.TextView
import app.download.lazyFindViewInView
import app.resources.ViewIds as ResourceIds
import com.torlanix.module.coupon.model.CouponInfo
import com.torlanix.module.coupon.ui.product.CouponProductAdapter
import com.torlanix.module.coupon.ui.view.ticket.CouponTicketView
import countdown.CountdownManager

class CouponTicketViewHolder(
    itemView: View,
    val listener: CouponProductAdapter.ItemActionListener?,
    val from: String,
    countdownManager: CountdownManager,
) : CouponViewHolder<CouponInfo>(itemView) {

    companion object {
        const val VIEW_TYPE = 0
    }

    /**
     * The lookup runs on first access, and init reads ticketView, so this view is found during
     * construction.
     */
    val ticketView: CouponTicketView by itemView.lazyFindViewInView(ResourceIds.coupon_product_coupon_ticket_view)
    val useButton: TextView by itemView.lazyFindViewInView(ResourceIds.coupon_product_coupon_view_btn)

    init {
        ticketView.setCountdownManager(countdownManager)
    }
}
