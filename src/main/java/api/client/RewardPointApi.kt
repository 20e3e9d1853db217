/*
 * Asks the web API service for the shop's reward point list and unwraps the response body.
 */
package api.client

import com.torlanix.data.model.reward.RewardPointRoot
import com.torlanix.retrofit.unwrapBody

/**
 * The member's reward point entries.
 */
object RewardPointApi {
    suspend fun getRewardPointList(shopId: Int): RewardPointRoot =
        WebApiClient.webApiService.getRewardPointList(shopId).unwrapBody()
}
