/*
 * Requests one page of a member's latest purchased list and passes the response through
 * unwrapBody.
 */
package api.client

import com.torlanix.retrofit.unwrapBody

internal suspend fun latestPurchasedListContinuation(
    memberId: Int,
    pageIndex: Int,
) = unwrapBody(webApiService.getLatestPurchasedList(memberId, pageIndex))
