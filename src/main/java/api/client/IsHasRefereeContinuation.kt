/*
 * Calls getIsHasReferee with the member, mobile and check-only flag, then passes the response
 * through unwrapBody.
 */
package api.client

import com.torlanix.retrofit.unwrapBody

internal suspend fun isHasRefereeContinuation(
    memberId: Int,
    mobile: String,
    isCheckOnly: Boolean,
) = unwrapBody(webApiService.getIsHasReferee(memberId, mobile, isCheckOnly))
