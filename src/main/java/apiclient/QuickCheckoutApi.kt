package apiclient

import api.client.melnoLorPaymentUrlContinuation
import com.torlanix.data.model.px.MelnoLorPayment
import com.torlanix.data.model.px.MelnoLorRequestBody

/**
 * Asks the server for the quick checkout's payment page; the answer's return code tells whether
 * the order can be paid.
 */
suspend fun getQuickCheckoutPaymentUrl(requestBody: MelnoLorRequestBody): MelnoLorPayment =
    melnoLorPaymentUrlContinuation(requestBody)
