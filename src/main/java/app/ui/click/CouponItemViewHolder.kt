/*
 * Holds one sale page row in the coupon product list. A ClickDispatcher made with this holder
 * becomes the whole row's click listener.
 */
package app.ui.click

import android.view.View
import com.torlanix.module.coupon.ui.product.CouponProductAdapter
import product.sale.SalePage2

class CouponItemViewHolder(
    itemView: View,
    val listener: CouponProductAdapter.ItemActionListener?,
    val viewTypeForFA: String,
) : CouponViewHolder<SalePage2>(itemView) {

    companion object {
        const val VIEW_TYPE = 0
    }

    var item: SalePage2? = null

    init {
        itemView.setOnClickListener(ClickDispatcher(this))
    }
}
