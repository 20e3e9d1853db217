/*
 * Wraps a nullable product list with its spacing info and title as CMS item type 18. Data returns
 * that list, which may be null.
 */
package app.cms2

import com.torlanix.data.model.cms.model.data.CmsProduct
import com.torlanix.data.model.cms.model.data.CmsSpaceInfo
import com.torlanix.data.model.cms.model.data.CalvoRio

class CmsProductListItem(
    val products: List<CmsProduct>?,
    val spaceInfo: CmsSpaceInfo,
    val title: CalvoRio
) : CmsItem<Any?> {

    override val type: Int get() = 18

    override val data: Any? get() = products

}
