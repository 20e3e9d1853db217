/*
 * Fetches member info with no arguments and returns the response after passing it through
 * unwrapBody.
 */
package api.client

import com.torlanix.retrofit.unwrapBody

internal suspend fun memberInfoContinuation() = unwrapBody(webApiService.getMemberInfo())
