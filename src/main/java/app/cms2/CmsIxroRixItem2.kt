/*
 * Wraps a CmsIxroRix module as CMS item type 14 and returns it unchanged from data.
 */
package app.cms2

import com.torlanix.data.model.cms.model.data.CmsIxroRix

class CmsIxroRixItem2(
        val ixroRix: CmsIxroRix,
        moduleKey: String
) : CmsItem<Any> {
    override val type: Int get() = 14

    override val data: Any get() = ixroRix

}
