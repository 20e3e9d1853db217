package app.ui.click

import android.view.View
import android.widget.TextView
import app.download.lazyFindViewInView
import categorytree.multilayer.CategoryTreeItem
import com.torlanix.R
import com.torlanix.module.coupon.ui.product.CouponProductAdapter

/**
 * The category filter row of the coupon product list: the filter icon, the category name and the
 * product count.
 */
class CategoryViewHolder(
    itemView: View,
    val listener: CouponProductAdapter.ItemActionListener?,
) : CouponViewHolder<CategoryTreeItem>(itemView) {

    val iconView: TextView by itemView.lazyFindViewInView(R.id.coupon_product_category_icon)
    val textView: TextView by itemView.lazyFindViewInView(R.id.coupon_product_category_text)
    val countView: TextView by itemView.lazyFindViewInView(R.id.coupon_product_category_count)
}
