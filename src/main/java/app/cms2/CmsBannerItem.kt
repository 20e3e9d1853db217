/*
 * Wraps a banner as CMS item type 12; because cmsBanner is a var, data always returns its current
 * value after any reassignment.
 */
package app.cms2

import com.torlanix.data.model.cms.model.data.CmsBanner

data class CmsBannerItem(
    var cmsBanner: CmsBanner
) : CmsItem<Any> {
    override val type: Int get() = 12

    override val data: Any get() = cmsBanner

    override fun toString(): String = "CmsItemBannerE_2Columns(cmsBanner=$cmsBanner)"
}
