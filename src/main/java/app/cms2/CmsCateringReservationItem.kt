/*
 * Wraps a catering reservation module as CMS item type 19 and exposes it directly as data.
 */
package app.cms2

import com.torlanix.data.model.cms.model.data.CmsCateringReservation

class CmsCateringReservationItem(
    val reservation: CmsCateringReservation
) : CmsItem<Any> {

    override val type: Int get() = 19

    override val data: Any get() = reservation

}
