/*
 * Pairs a CMS module type and key with decoded attributes and optional, mutable data.
 */
package cms

import com.torlanix.data.model.cms.CmsModuleEnum

class CmsModuleItem<Attr, Data>(
    val type: CmsModuleEnum,
    val moduleKey: String?,
    val attributes: Attr,
    var data: Data? = null,
)
