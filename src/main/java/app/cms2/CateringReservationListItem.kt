/*
 * Wraps a nullable list of catering reservation orders as CMS item type 20; data returns that list
 * unchanged.
 */
package app.cms2

import com.torlanix.data.model.cms.model.data.CmsSpaceInfo
import com.torlanix.data.model.cms.model.data.CalvoRio

class CateringReservationListItem(
    val items: List<CateringReservationOrderData>?,
    val spaceInfo: CmsSpaceInfo,
    val title: CalvoRio
) : CmsItem<Any?> {

    override val type: Int get() = 20

    override val data: Any? get() = items

}
