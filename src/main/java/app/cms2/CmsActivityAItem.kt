/*
 * Wraps an activity A detail with its spacing info and enabled flag as CMS item type 10, and
 * exposes the detail as data.
 */
package app.cms2

import com.torlanix.data.model.cms.model.data.CmsActivityADetail
import com.torlanix.data.model.cms.model.data.CmsSpaceInfo

class CmsActivityAItem(
    val detail: CmsActivityADetail,
    val spaceInfo: CmsSpaceInfo,
    val enabled: Boolean
) : CmsItem<Any> {

    override val type: Int get() = 10

    override val data: Any get() = detail

}
