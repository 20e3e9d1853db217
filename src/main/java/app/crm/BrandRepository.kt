package app.crm

import api.client.DynamicDomainApiClient
import com.torlanix.data.model.brand.CustomizeBrandData
import com.torlanix.data.model.brand.OuterPoint

/**
 * The brand header data of an O2O shop and the member's points at the outer (store) system.
 */
class BrandRepository {

    /**
     * No service of the app serves the brand header data, so this fails; the home screen then goes
     * on without the brand header.
     */
    suspend fun getCustomizeBrandData(shopId: Int): CustomizeBrandData {
        throw UnsupportedOperationException("No service serves the brand header data of shop $shopId")
    }

    suspend fun getOuterPoint(url: String): OuterPoint = DynamicDomainApiClient.getOuterPoint(url)
}
