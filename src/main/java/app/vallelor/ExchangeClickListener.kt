/*
 * Opens the coupon point exchange list screen on click, using the entry layout's context. Index 0
 * and every other index route to the same screen.
 */
package app.vallelor

import android.view.View
import app.resources.StringIds
import route.NyRouter

class ExchangeClickListener(val owner: ValleLorEntryLayout,
                            val index: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        when (index) {
            0 -> NyRouter.Factory.create(StringIds.routingCouponPointExchangeListActivity)
                .navigate(owner.context, null)
            else -> NyRouter.Factory.create(StringIds.routingCouponPointExchangeListActivity)
                .navigate(owner.context, null)
        }
    }
}
