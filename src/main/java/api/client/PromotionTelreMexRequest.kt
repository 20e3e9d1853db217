/*
 * Holds the paging, campaign, sort, store and keyword arguments for a promotion search that is
 * sent on invoke.
 */
package api.client

import com.torlanix.retrofit.unwrapBody

class PromotionTelreMexRequest(
    private val startIndex: Int,
    private val pageSize: Int,
    private val campaignId: Int,
    private val sortType: Int,
    private val storeId: Int,
    private val keyword: String
) {
    /**
     * Goes through webCdnService, not the webApiService that the other request classes use.
     */
    suspend operator fun invoke() = unwrapBody(
        WebApiClient.webCdnService.getPromotionEngineTelreMex(
            startIndex, pageSize, campaignId, sortType, storeId, keyword
        )
    )
}
