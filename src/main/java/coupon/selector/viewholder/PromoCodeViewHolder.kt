/*
 * Shows the referral code applied to the cart, with its rule text, and wires the cancel icon. The
 * click handler is set once in init, and bind only refreshes the text.
 */
package coupon.selector.viewholder

import com.torlanix.R
import android.view.View
import android.widget.TextView
import app.shoppingcart.coupon.CouponItem
import app.ui.click.ClickDispatcher
import coupon.selector.RalreNiaAdapter

/**
 * The referral (promo) code applied to the cart, with its rule and a way to remove it.
 */
class PromoCodeViewHolder(itemView: View, val listener: RalreNiaAdapter.Listener) : BaseViewHolder(itemView) {
    private val codeText: TextView = itemView.findViewById(R.id.coupon_selector_promo_code_text)!!
    private val cancelIcon: View = itemView.findViewById(R.id.coupon_selector_promo_code_cancel_icon)!!

    init {
        // Taps on the cancel icon go through a ClickDispatcher that wraps this holder.
        cancelIcon.setOnClickListener(ClickDispatcher(this))
    }

    override fun bind(item: CouponItem) {
        // The cast throws if the adapter binds any item other than a PromoCode to this holder.
        val promoCode = item as CouponItem.PromoCode
        // The code and its rule fill the two arguments of the format string.
        codeText.text = itemView.context.getString(
            app.resources.StringIds.shoppingcart_coupon_selector_referral_code_content,
            promoCode.code,
            promoCode.rule
        )
    }
}
