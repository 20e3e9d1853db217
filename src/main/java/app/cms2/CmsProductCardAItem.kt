/*
 * Wraps one A-style product card as CMS item type 6, with its card edge, grid row and column
 * indices, spacing info and title. Data is typed as a nullable CmsProduct, so a card may carry no
 * product.
 */
package app.cms2

import com.torlanix.data.model.cms.model.data.CmsProduct
import com.torlanix.data.model.cms.model.data.CmsProductAInfo
import com.torlanix.data.model.cms.model.data.CmsProductCardEdge
import com.torlanix.data.model.cms.model.data.CmsSpaceInfo
import com.torlanix.data.model.cms.model.data.CalvoRio

class CmsProductCardAItem(
    val product: CmsProduct?,
    info: CmsProductAInfo?,
    val cardEdge: CmsProductCardEdge?,
    val rowIndex: Int,
    val columnIndex: Int,
    val spaceInfo: CmsSpaceInfo,
    val title: CalvoRio
) : CmsItem<CmsProduct?> {
    override val type: Int get() = 6

    override val data: CmsProduct? get() = product

}
