/*
 * Handles a tap on a coupon ticket row and chooses how a point coupon is exchanged. It reads the
 * holder's clickListener at tap time and treats it as the exchange-list activity. It then routes
 * by the coupon's online, offline and percent-discount flags: to a gift-exchange screen, to a
 * dialog that asks which way to exchange, or to a direct exchange.
 */
package app.coupon

import android.app.AlertDialog
import android.widget.RadioButton
import app.coupon.ticket.CouponTicketItem
import app.download.DialogClickListener
import app.res2.DialogButtonListener
import app.resources.StringIds
import app.resources3.CouponLayouts
import app.resources.ViewIds as ResourceIds
import com.google.gson.Gson
import com.torlanix.module.coupon.service.CouponManager
import com.torlanix.module.coupon.ui.point.CouponPointExchangeListActivity
import environment.AppEnvironment
import coupon.ui.ExchangeWayListener
import kotlin.jvm.internal.Lambda
import callero.Router

internal class ExchangeWayClickLambda (
    viewHolder: CouponTicketViewHolder,
    item: CouponTicketItem,
) : Lambda<Unit>(0),
    () -> Unit {
    override operator fun invoke() {
        val clickListener = this.viewHolder.clickListener
        if (clickListener != null) {
            val coupon = item.coupon
            // Precondition: the listener must be the exchange-list activity, or this cast throws
            // ClassCastException.
            val activity = clickListener as CouponPointExchangeListActivity
            val hasShoppingCartOption = coupon.online
            // An offline-only percent coupon opens the gift-exchange route, passing the coupon
            // serialized as JSON and a URL built from its id.
            if (!hasShoppingCartOption && coupon.isPercentDiscount && coupon.offline) {
                val url = AppEnvironment.getValleLorUrl(coupon.couponId.toString())
                Router.couponGiftExchange(Gson().toJson(coupon), url).navigate(activity, null)
            } else if (hasShoppingCartOption && coupon.isPercentDiscount && coupon.offline) {
                // Lets the user pick how the gift is exchanged before confirming
                val onOkClickListener = ExchangeWayListener(activity, coupon)
                val view = activity.layoutInflater.inflate(CouponLayouts.coupon_gift_exchange_way_dialog, null)
                val button = view.findViewById<RadioButton>(ResourceIds.radio_button_shoppingcart)!!
                val builder = AlertDialog.Builder(activity)
                builder.setView(view)
                // The OK handler receives both the exchange listener and the shopping-cart radio
                // button from the inflated layout.
                builder.setPositiveButton(StringIds.ok, DialogClickListener(onOkClickListener, button))
                builder.setNegativeButton(StringIds.cancel, DialogButtonListener.cancelListener)
                // The dialog cannot be cancelled, so it closes only through OK or Cancel.
                builder.setCancelable(false)
                val dialog = builder.create()
                dialog.show()
            } else {
                // Every other flag combination, including any coupon that is not a percent
                // discount, is exchanged at once on all channels.
                activity.exchangeCoupon(coupon, CouponManager.ChannelType.All)
            }
        }
    }

    val viewHolder: CouponTicketViewHolder
    val item: CouponTicketItem

    init {
        this.viewHolder = viewHolder
        this.item = item
    }
}
