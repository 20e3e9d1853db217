package coupon.selector.viewholder

import com.torlanix.R
import android.view.View
import android.widget.TextView
import app.shoppingcart.coupon.CouponItem

/**
 * The title over one kind of coupons in the selector.
 */
class TitleViewHolder(itemView: View) : BaseViewHolder(itemView) {
    private val titleText: TextView = itemView.findViewById(R.id.coupon_selector_item_title_text)!!

    override fun bind(item: CouponItem) {
        titleText.text = (item as CouponItem.Title).title
    }
}
