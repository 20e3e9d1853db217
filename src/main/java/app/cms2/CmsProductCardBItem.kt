/*
 * Wraps one B-style product card as CMS item type 13, with its card edge, grid row and column
 * indices, spacing info and title. Data is a nullable CmsProduct, so an empty card is allowed.
 */
package app.cms2

import com.torlanix.data.model.cms.model.data.CmsProduct
import com.torlanix.data.model.cms.model.data.CmsProductBInfo
import com.torlanix.data.model.cms.model.data.CmsProductCardEdge
import com.torlanix.data.model.cms.model.data.CmsSpaceInfo
import com.torlanix.data.model.cms.model.data.CalvoRio

class CmsProductCardBItem(
    val product: CmsProduct?,
    info: CmsProductBInfo?,
    val cardEdge: CmsProductCardEdge?,
    val rowIndex: Int,
    val columnIndex: Int,
    val spaceInfo: CmsSpaceInfo,
    val title: CalvoRio
) : CmsItem<CmsProduct?> {
    override val type: Int get() = 13

    override val data: CmsProduct? get() = product

}
