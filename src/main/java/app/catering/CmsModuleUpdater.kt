/*
 * Collects CMS module responses of one module type and refreshes their data.
 */
package app.catering

import cms.CmsModuleItem
import com.torlanix.data.model.cms.CmsModuleEnum

interface CmsModuleUpdater {
    fun addModuleResponse(moduleResponse: CmsModuleItem<*, *>)
    fun refresh()
    val type: CmsModuleEnum
}
