/*
 * Builds a cold flow that requests the current shopping price for a service type and emits it,
 * falling back to zero.
 */
package shoppingprice

import api.client.WebApiClient
import app.config.AppConfig
import java.math.BigDecimal
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import product.sale.ServiceType

fun fetchShoppingPrice(serviceType: ServiceType): Flow<BigDecimal> {
    return flow {
        val currentShoppingPriceResponse = WebApiClient.webApiService.getCurrentShoppingPrice(AppConfig.getMaxCount(), serviceType.value)
        // A missing body, data or price all yield BigDecimal.ZERO.
        emit(currentShoppingPriceResponse.body()?.data?.price ?: BigDecimal.ZERO)
    }
}
