/*
 * Tells DiffUtil how two snapshots of untyped lists differ, using the type flag to choose between
 * coupon rules and shipping rules. In coupon lists, entries that both implement Selectable are
 * matched by equals and then compared only by selection state. Any other pair, including every
 * pair of shipping entries, counts as the same item only when both positions hold the same
 * instance.
 */
package app.shoppingcart.coupon

import androidx.recyclerview.widget.DiffUtil
import shipping.wrapper.ShippingDataWrapper

// type 0 compares coupon items, any other type compares shipping data
class CouponDiffCallback(
    val oldDataSet: List<Any>,
    val newDataSet: List<Any>,
    val type: Int
) : DiffUtil.Callback() {

    override fun getOldListSize(): Int = oldDataSet.size

    override fun getNewListSize(): Int = newDataSet.size

    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean = when (type) {
        0 -> {
            // With type 0, any element that is not a CouponItem throws ClassCastException here.
            val oldItem = oldDataSet[oldItemPosition] as CouponItem
            val newItem = newDataSet[newItemPosition] as CouponItem
            if (oldItem is Selectable && newItem is Selectable) {
                // Data-class equality includes isSelected, so a copy with its selection toggled is
                // treated as a different item.
                oldItem == newItem
            } else {
                oldItem === newItem
            }
        }
        else -> {
            val oldItem = oldDataSet[oldItemPosition]
            val newItem = newDataSet[newItemPosition]
            oldItem === newItem
        }
    }

    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean = when (type) {
        0 -> {
            val oldItem = oldDataSet[oldItemPosition] as CouponItem
            val newItem = newDataSet[newItemPosition] as CouponItem
            if (oldItem is Selectable && newItem is Selectable) {
                oldItem.isSelected == newItem.isSelected
            } else {
                oldItem === newItem
            }
        }
        else -> {
            // For any type other than 0, elements must be ShippingDataWrapper, or this cast
            // throws.
            val oldItem = oldDataSet[oldItemPosition] as ShippingDataWrapper
            val newItem = newDataSet[newItemPosition] as ShippingDataWrapper
            oldItem == newItem
        }
    }
}
