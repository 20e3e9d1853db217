package coupon.selector.viewholder

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.shoppingcart.coupon.CouponItem

/**
 * A row of the cart's coupon selector; rows with nothing to show ignore bind.
 */
open class BaseViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    open fun bind(item: CouponItem) {}
}
