/*
 * Shows shipping wrappers as radio-button rows in a RecyclerView. submitList diffs the held list
 * against the new one, swaps it in, dispatches the changes and then scrolls to the first checked
 * row. Each bound row sends clicks on its radio button, with its wrapper, to the onClick passed
 * in, and the last row hides its divider. The RecyclerView reference is only set in
 * onAttachedToRecyclerView, so no scroll is posted before that.
 */
package app.footer

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import app.click.DispatchingClickListener
import app.resources.LayoutRes2
import app.shoppingcart.coupon.CouponDiffCallback
import promotion.basket.ScrollToPosition
import shipping.wrapper.ShippingDataWrapper

class ShippingAdapter(private val onClick: ((ShippingDataWrapper) -> Unit)) :
        RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    var wrappers = listOf<ShippingDataWrapper>()

    internal var recyclerView: RecyclerView? = null

    fun submitList(newData: List<ShippingDataWrapper>) {
        val diffResult = DiffUtil.calculateDiff(
                CouponDiffCallback(
                        wrappers,
                        newData,
                        1
                )
        )

        // Swapped in before dispatching, so getItemCount and binding already see the new list when
        // the change notifications run.
        wrappers = newData

        diffResult.dispatchUpdatesTo(this)

        // scroll to specific position
        val i = wrappers.indexOfFirst { wrapper -> wrapper.isChecked }
        // With no checked row, indexOfFirst gives -1 and no scroll is posted.
        if (i >= 0) {
            recyclerView?.post(ScrollToPosition(this, i))
        }
    }

    override fun getItemCount(): Int = wrappers.size

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        this.recyclerView = recyclerView
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as ShippingViewHolder).apply {
            val isLastDataInList = position == wrappers.lastIndex
            val wrapper = wrappers[position]
            radioButton.text = wrapper.name
            radioButton.isChecked = wrapper.isChecked
            // A fresh listener on each bind, so a recycled row never reports the wrapper it showed
            // before.
            radioButton.setOnClickListener(DispatchingClickListener(onClick, wrapper))
            if (isLastDataInList) {
                divider.visibility = View.GONE
            } else {
                divider.visibility = View.VISIBLE
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return ShippingViewHolder(
                LayoutInflater.from(parent.context).inflate(
                        LayoutRes2.shoppingcart_oversea_shipping_list_item,
                        parent,
                        false
                )
        )
    }
}
