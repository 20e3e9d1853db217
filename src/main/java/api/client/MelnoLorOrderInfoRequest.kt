/*
 * Captures the order-info arguments at construction and sends them on each invoke through
 * WebApiClient.webApiService, passing the response through unwrapBody.
 */
package api.client

import com.torlanix.retrofit.unwrapBody

class MelnoLorOrderInfoRequest(
    private val shopId: Int,
    private val orderToken: String,
    private val couponCode: String,
    private val paymentType: String,
    private val deliveryType: String,
    private val quantity: Int
) {
    /**
     * Each call to the instance issues a new request.
     */
    suspend operator fun invoke() = unwrapBody(WebApiClient.webApiService.getMelnoLorOrderInfo(
        shopId,
        orderToken,
        couponCode,
        paymentType,
        deliveryType,
        quantity
    ))
}
