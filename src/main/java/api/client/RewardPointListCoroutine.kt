/*
 * Fetches a member's reward point list, passing the response through unwrapBody.
 */
package api.client

import com.torlanix.retrofit.unwrapBody

suspend fun RewardPointListCoroutine(memberId: Int) =
    WebApiClient.webApiService
        .getRewardPointList(memberId)
        .unwrapBody()
