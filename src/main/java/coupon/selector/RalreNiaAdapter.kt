/*
 * Shows coupon selector rows in a RecyclerView, choosing each row's layout and view holder from
 * its CouponItem type. Coupon and promo code holders share the adapter's Listener, every coupon
 * holder shares one selectionState, and binding hands each holder the item at its position.
 */
package coupon.selector

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import countdown.CountdownManager
import app.coupon5.CouponType
import app.resources.LayoutRes
import app.shoppingcart.coupon.CouponItem
import coupon.selector.viewholder.BaseViewHolder
import coupon.selector.viewholder.CouponViewHolder
import coupon.selector.viewholder.PromoCodeViewHolder
import coupon.selector.viewholder.TitleViewHolder

class RalreNiaAdapter(private val listener: Listener) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Callbacks fired by the coupon and promo code holders; the title holder gets no listener.
     * Most calls name a coupon by its marketingId and couponCode pair.
     */
    interface Listener {
        fun onCouponUsageChanged(usage: Long, total: Long, couponType: CouponType)
        fun onNoCouponSelected()
        fun onCouponSelected(marketingId: Long, couponCode: Long)
        fun onCouponDeselected(marketingId: Long, couponCode: Long)
        fun onCouponApplied(marketingId: Long, couponCode: Long)
        fun onCouponRemoved(marketingId: Long, couponCode: Long)
        fun onCouponDetailClicked(marketingId: Long, couponCode: Long)
    }

    /**
     * Assigning a new list does not notify the RecyclerView by itself, so the caller must call a
     * notify method after changing it.
     */
    var items: List<CouponItem> = emptyList()

    /**
     * Created once per adapter and handed to every CouponViewHolder, so all coupon rows work on
     * the same instance.
     */
    private val selectionState = CountdownManager()

    override fun getItemViewType(position: Int) = items[position].type

    // view types: 0 title, 1-3 coupon, 4 promo code
    override fun onCreateViewHolder(
        parent: ViewGroup,
        type: Int
    ) = LayoutInflater.from(parent.context).let { inflater ->
        when (type) {
            0 ->
                inflater
                    .inflate(LayoutRes.shoppingcart_coupon_selector_item_title, parent, false)
                    .let(::TitleViewHolder)
            1 ->
                inflater
                    .inflate(LayoutRes.shoppingcart_coupon_selector_item_coupon, parent, false)
                    .let { CouponViewHolder(it, listener, selectionState, 0) }
            // The last constructor argument does not follow the view type: type 1 gives 0, type 2
            // gives 2 and type 3 gives 1.
            2 ->
                inflater
                    .inflate(LayoutRes.shoppingcart_coupon_selector_item_coupon, parent, false)
                    .let { CouponViewHolder(it, listener, selectionState, 2) }
            3 ->
                inflater
                    .inflate(LayoutRes.shoppingcart_coupon_selector_item_coupon, parent, false)
                    .let { CouponViewHolder(it, listener, selectionState, 1) }
            4 ->
                inflater
                    .inflate(LayoutRes.shoppingcart_coupon_selector_promo_code, parent, false)
                    .let { PromoCodeViewHolder(it, listener) }
            else -> BaseViewHolder(View(parent.context))
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as BaseViewHolder).bind(items[position])
    }

    override fun getItemCount() = items.size
}
