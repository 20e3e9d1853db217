package app.cateringorder

import android.widget.ImageView
import com.torlanix.R
import com.torlanix.cms.views.inline.CmsCateringReservationOrdersCardComponentView

/**
 * Looks up the status image inside the order card's root view.
 */
internal class ImageFinder(private val card: CmsCateringReservationOrdersCardComponentView) :
    () -> ImageView {
    override fun invoke(): ImageView {
        return card.root.findViewById(R.id.catering_reservation_order_card_image)
    }
}
