package app.cateringorder

import android.widget.TextView
import com.torlanix.R
import com.torlanix.cms.views.inline.CmsCateringReservationOrdersCardComponentView

/**
 * Looks up the month inside the order card's root view.
 */
internal class MonthFinder(private val card: CmsCateringReservationOrdersCardComponentView) :
    () -> TextView {
    override fun invoke(): TextView {
        return card.root.findViewById(R.id.catering_reservation_order_card_month)
    }
}
