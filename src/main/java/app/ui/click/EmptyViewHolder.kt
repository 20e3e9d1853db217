package app.ui.click

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import app.download.lazyFindViewInView
import com.torlanix.R
import com.torlanix.module.coupon.model.CouponInfo
import com.torlanix.module.coupon.ui.product.CouponProductAdapter

/**
 * The row the coupon product list shows when the coupon has no products to list; an offline coupon
 * gets links to its stores.
 */
class EmptyViewHolder(
    itemView: View,
    val listener: CouponProductAdapter.ItemActionListener?,
) : CouponViewHolder<CouponInfo>(itemView) {

    val tagView: TextView by itemView.lazyFindViewInView(R.id.coupon_product_empty_tag)
    val goToStoreView: TextView by itemView.lazyFindViewInView(R.id.coupon_product_empty_go_to_store)
    val emptyImage: ImageView by itemView.lazyFindViewInView(R.id.coupon_product_empty_image)
    val seeStoreButton: TextView by itemView.lazyFindViewInView(R.id.coupon_product_empty_see_store)
}
