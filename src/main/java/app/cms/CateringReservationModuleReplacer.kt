/*
 * Swaps the data of a catering reservation module for what the repository returns, keeping the
 * incoming key and attributes.
 */
package app.cms

import com.torlanix.cms.CmsRepoV2
import com.torlanix.data.model.cms.CmsModuleEnum

class CateringReservationModuleReplacer(private val repo: CmsRepoV2) : CmsSalePageLoader {
    override suspend fun fetchSalePageInfo(module: cms.CmsModuleItem<*, *>): cms.CmsModuleItem<*, *> {
        // This replacer checks no login state and never returns null.
        val realCateringModule = repo.getCateringReservation()
        return cms.CmsModuleItem(
            CmsModuleEnum.CateringReservation,
            module.moduleKey,
            module.attributes,
            realCateringModule
        )
    }
}
