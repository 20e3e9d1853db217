/*
 * Fetches a member's carrier code and returns the response after passing it through unwrapBody.
 */
package api.client

import com.torlanix.retrofit.unwrapBody

internal suspend fun carrierCodeContinuation(
    memberId: Int,
) = unwrapBody(webApiService.getCarrierCode(memberId))
