/*
 * Invoking sends the shop id and carrier code to webApiService.insertOrUpdateCarrierCode and
 * returns what unwrapBody yields from that response.
 */
package api.client

import com.torlanix.retrofit.unwrapBody

class InsertOrUpdateCarrierCode(private val shopId: Int,
                                private val carrierCode: String) {

    suspend operator fun invoke() =
        webApiService.insertOrUpdateCarrierCode(shopId, carrierCode)
            .unwrapBody()
}
