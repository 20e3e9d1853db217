/*
 * Forwards a tapped catering reservation order's url to the holder's click listener, acting as a
 * (CateringReservationOrderData) -> Unit function.
 */
package app.cms.holder

import app.cms2.CateringReservationOrderData

internal class CmsCateringReservationClickAction(private val holder: CateringReservationOrdersViewHolder) :
    Function1<CateringReservationOrderData, Unit> {

    override fun invoke(order: CateringReservationOrderData) {
        val url = order.url
        holder.clickListener.onCateringReservationOrderClick(url)
    }
}
