/*
 * Binds a coupon-block slot in the cart list. It casts the slot to CouponBlockWrapper, rebuilds
 * one CouponUsageView per usage entry, and toggles the usable-coupon hint and the claim-all
 * section. Views are looked up lazily on first access and then reused across binds. Because of
 * that reuse, each bind sets every view it touches, including hiding views, so a recycled holder
 * keeps nothing from an earlier item.
 */
package app.coupon.block

import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.Group
import app.cart.promotion.BaseItemAdapter
import app.cart.promotion.ShoppingCartAdapter
import cart.salepage.SalePageSlot
import app.download.ClickDebounce
import app.download.lazyFindViewInView
import app.resources.StringIds
import app.resources.ViewIds
import app.theme.ThemeManager
import app.ui.click.ClickDispatcher
import coupon.usage.CouponUsageView

class CouponBlockViewHolder(
    view: View,
    val listener: ShoppingCartAdapter.ShoppingCartListener,
) : BaseItemAdapter.ItemViewHolder<SalePageSlot>(view) {

    private val usageContainer by view.lazyFindViewInView<LinearLayout>(ViewIds.coupon_usage_container)

    private val couponHint by view.lazyFindViewInView<TextView>(ViewIds.coupon_hint)

    private val unclaimedCouponGroup by view.lazyFindViewInView<Group>(ViewIds.unclaimed_coupon_group)

    private val unclaimedCouponText by view.lazyFindViewInView<TextView>(ViewIds.unclaimed_coupon_text)

    private val claimAllCouponButton by view.lazyFindViewInView<TextView>(ViewIds.claim_all_coupon_button)

    override fun bind(item: SalePageSlot) {
        // Throws ClassCastException if the slot is not a CouponBlockWrapper, so only such slots
        // may be routed to this holder.
        val couponBlockWrapper = item as CouponBlockWrapper
        // Old usage views are cleared first; otherwise a recycled holder would keep the previous
        // item's rows and append more.
        usageContainer.removeAllViews()
        couponBlockWrapper.couponUsages.forEach {
            val couponUsageView = CouponUsageView(itemView.context)
            couponUsageView.setData(it)
            usageContainer.addView(couponUsageView)
        }
        itemView.setOnClickListener(ClickDispatcher(this))
        couponHint.visibility = if (couponBlockWrapper.hasUsableCoupon) View.VISIBLE else View.GONE

        // Both conditions are required: an unclaimed count of 0 hides the section even when
        // claiming all is allowed.
        if (couponBlockWrapper.isAllowClaimAllCoupon && couponBlockWrapper.unClaimedCouponCount > 0) {
            unclaimedCouponGroup.visibility = View.VISIBLE
            // The count is converted to a string and passed as the format argument of the
            // resource.
            unclaimedCouponText.text = itemView.context.getString(
                StringIds.coupon_unclaimed_coupon_count,
                couponBlockWrapper.unClaimedCouponCount.toString()
            )
            claimAllCouponButton.run {
                setTextColor(ThemeManager.getInstance().textColor)
                background = ThemeManager.getInstance().getBackgroundDrawable(itemView.context)
                // The 1000 ms debounce window means repeated taps within a second reach the
                // listener once.
                ClickDebounce.click(this, 1000L) {
                    listener.onCartEmpty()
                }
            }
        } else {
            // Hidden explicitly so a recycled holder does not keep the group visible from an
            // earlier item.
            unclaimedCouponGroup.visibility = View.GONE
        }
    }
}
