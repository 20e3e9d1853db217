/*
 * Sets grid span by item viewType: 2 takes one span and any other value two, e.g. ProductItem's
 * default viewType 1 takes two.
 */
package app.coupon.product

import androidx.recyclerview.widget.GridLayoutManager
import com.torlanix.module.coupon.ui.product.CouponProductFragment

/**
 * 商品項目佔一格，其餘項目佔兩格
 */
internal class CouponSpanSizeLookup(private val fragment: CouponProductFragment) : GridLayoutManager.SpanSizeLookup() {
    override fun getSpanSize(position: Int): Int = when (fragment.itemList[position].viewType) {
        2 -> 1
        else -> 2
    }
}
