/*
 * Wraps a search module as CMS item type 17 and exposes it as data.
 */
package app.cms2

import com.torlanix.data.model.cms.model.data.CmsSearchModule

class CmsSearchItem2(
    val searchModule: CmsSearchModule
) : CmsItem<Any> {

    override val type: Int get() = 17

    override val data: Any get() = searchModule
}
