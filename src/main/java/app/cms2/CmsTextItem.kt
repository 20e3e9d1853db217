/*
 * Carries a text string and its spacing info as CMS item type 15.
 */
package app.cms2

import com.torlanix.data.model.cms.model.data.CmsSpaceInfo

class CmsTextItem(override val data: String, val spaceInfo: CmsSpaceInfo) : CmsItem<String> {

    override val type: Int get() = 15
}
