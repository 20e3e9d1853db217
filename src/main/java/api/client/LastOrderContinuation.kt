/*
 * Fetches a member's last order for a channel and returns the response after passing it through
 * unwrapBody.
 */
package api.client

import com.torlanix.retrofit.unwrapBody

internal suspend fun lastOrderContinuation(
    memberId: Int,
    channel: String,
) = unwrapBody(webApiService.getLastOrder(memberId, channel))
