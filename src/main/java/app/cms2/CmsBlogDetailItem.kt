/*
 * Wraps a blog detail with its title and spacing info as CMS item type 9. Data returns only the
 * detail, so title and spacing must be read from their own properties.
 */
package app.cms2

import com.torlanix.data.model.cms.model.data.CmsBlogBDetail
import com.torlanix.data.model.cms.model.data.CmsSpaceInfo
import com.torlanix.data.model.cms.model.data.CalvoRio

class CmsBlogDetailItem(
    val blogDetail: CmsBlogBDetail,
    val title: CalvoRio,
    val spaceInfo: CmsSpaceInfo,
    enableHighlight: String?
) : CmsItem<Any> {

    override val type: Int get() = 9

    override val data: Any get() = blogDetail
}
