/*
 * Sends a MelnoLorRequestBody to requestMelnoLorPaymentUrl, and the inferred return type is
 * whatever unwrapBody yields.
 */
package api.client

import com.torlanix.data.model.px.MelnoLorRequestBody
import com.torlanix.retrofit.unwrapBody

internal suspend fun melnoLorPaymentUrlContinuation(
    requestBody: MelnoLorRequestBody,
) = unwrapBody(webApiService.requestMelnoLorPaymentUrl(requestBody))
