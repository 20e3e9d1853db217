/*
 * Requests the custom offline payment info from the shared web API service, passing AppConfig's
 * max count as a string.
 */
package offlinepay.declaration

import api.client.WebApiClient

import app.config.AppConfig

import app.mobilehome.PaymentType

import com.torlanix.data.model.shoppingcart.PaymentInfoResponse

class OfflinePaymentDeclarationRepo {
    suspend fun fetchPaymentInfo(): PaymentInfoResponse? {
        // A null call result or a null body gives null.
        return WebApiClient.webApiService
            .getPaymentInfo(AppConfig.getMaxCount().toString(), PaymentType.CustomOfflinePayment.value)
            ?.body()
    }
}
