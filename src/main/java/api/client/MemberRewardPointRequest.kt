/*
 * Wraps one member's reward point lookup, and calling the instance performs the request.
 */
package api.client

import com.torlanix.retrofit.unwrapBody

class MemberRewardPointRequest(
    private val memberId: Int
) {
    suspend operator fun invoke() = unwrapBody(WebApiClient.webApiService.getMemberRewardPoint(memberId))
}
