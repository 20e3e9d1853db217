/*
 * Fetches a member's app referee profile and returns the response after passing it through
 * unwrapBody.
 */
package api.client

import com.torlanix.retrofit.unwrapBody

internal suspend fun appRefereeProfileContinuation(
    memberId: Int,
) = unwrapBody(webApiService.getAppRefereeProfile(memberId))
