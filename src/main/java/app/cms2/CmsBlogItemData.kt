/*
 * Wraps one blog entry with its title, spacing info and index as CMS item type 8. Data returns
 * only the blog entry itself.
 */
package app.cms2

import com.torlanix.data.model.cms.model.data.CmsBlogItem
import com.torlanix.data.model.cms.model.data.CmsSpaceInfo
import com.torlanix.data.model.cms.model.data.CalvoRio

class CmsBlogItemData(
    val blogItem: CmsBlogItem,
    val title: CalvoRio,
    val spaceInfo: CmsSpaceInfo,
    val index: Int,
    enableHighlight: String?
) : CmsItem<Any> {
    override val type: Int get() = 8

    override val data: Any get() = blogItem
}
