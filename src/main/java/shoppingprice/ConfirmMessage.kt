package shoppingprice

import java.math.BigDecimal
import kotlinx.coroutines.flow.Flow
import product.sale.ServiceType

/**
 * Where the price hint gets its data: the cart total and whether quick checkout is offered.
 */
class ConfirmMessage {

    fun getShoppingPrice(serviceType: ServiceType): Flow<BigDecimal> = fetchShoppingPrice(serviceType)

    /**
     * Quick checkout is offered once the member has a last order to take its details from.
     */
    fun getMelnoLorEnabled(serviceType: ServiceType): Flow<Boolean> = fetchHasLastOder(serviceType)
}
