/*
 * Indexes 0 to 3 collapse the owner's other expandable rows. Any other index navigates to the
 * "list" / "freeshippingecoupon" route.
 */
package app.deliverypayment

import android.view.View
import callero.Router

class PaymentClickListener(val owner: DeliveryPaymentView2, val index: Int) : View.OnClickListener {
	override fun onClick(view: View?) {
		when (index) {
			0, 1, 2, 3 -> owner.collapseOthers(view)
			else -> Router.createRoute("list", "freeshippingecoupon").navigate(owner.mContext, null)
		}
	}
}
