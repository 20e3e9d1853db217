/*
 * Fetches an OuterPoint for a customer through DynamicApiService; dynamicApiService must be
 * assigned before getOuterPoint is called.
 */
package api.client

import com.torlanix.data.model.brand.OuterPoint
import com.torlanix.retrofit.apiservice.DynamicApiService
import com.torlanix.retrofit.unwrapBody

object DynamicDomainApiClient {

    lateinit var dynamicApiService: DynamicApiService

    suspend fun getOuterPoint(customerId: String): OuterPoint {
        return unwrapBody(dynamicApiService.getFamilyPoint(customerId))
    }
}
