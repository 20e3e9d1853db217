/*
 * Builds a cold flow that requests the last order for a service type and emits whether the
 * response carries order data.
 */
package shoppingprice

import api.client.WebApiClient
import app.config.AppConfig
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.withContext
import product.sale.ServiceType

fun fetchHasLastOder(serviceType: ServiceType): Flow<Boolean> {
    return flow {
        val lastOrderResult = withContext(Dispatchers.IO) {
            WebApiClient.webApiService.getLastOrder(AppConfig.getMaxCount(), serviceType.value)
        }
        // Emits false whenever body() or its data is null.
        emit(lastOrderResult.body()?.data != null)
    }
}
