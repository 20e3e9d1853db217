/*
 * Wraps a quick entry module as CMS item type 16, with the module itself as data.
 */
package app.cms2

import com.torlanix.data.model.cms.model.data.CmsQuickEntryModule

class CmsQuickEntryItem2(
    val quickEntryModule: CmsQuickEntryModule
) : CmsItem<Any> {

    override val type: Int get() = 16

    override val data: Any get() = quickEntryModule
}
