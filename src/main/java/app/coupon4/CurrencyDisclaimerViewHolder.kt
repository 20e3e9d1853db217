/*
 * View holder that adds the given coupon header view to the layout's container. It shows the
 * currency disclaimer only when the shop's currency is not the default, and decides this once, at
 * construction.
 */
package app.coupon4

import android.view.View
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import app.coupon.redeem.CouponHeaderView
import currency.CurrencyUtil
import app.resources.ViewIds as ResourceIds
import app.settings.ShopLanguageSettings

class CurrencyDisclaimerViewHolder(
    couponView: View,
    keyInView: CouponHeaderView
) : CouponBaseViewHolder(couponView) {

    var disclaimerView: ConstraintLayout

    init {
        // The !! makes construction fail if the layout has no container. The header view must not
        // already have a parent, or addView throws.
        itemView.findViewById<LinearLayout>(ResourceIds.container)!!.addView(keyInView)

        disclaimerView = itemView.findViewById(ResourceIds.coupon_list_currency_disclaimer)!!
        // The disclaimer is only needed when the shop does not use the default currency
        if (!CurrencyUtil.isDefaultCurrency(ShopLanguageSettings(itemView.context))) {
            disclaimerView.visibility = View.VISIBLE
        } else {
            // GONE, not INVISIBLE, so the hidden disclaimer takes no space.
            disclaimerView.visibility = View.GONE
        }
    }
}
