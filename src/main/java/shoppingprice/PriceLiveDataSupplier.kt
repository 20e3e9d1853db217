/*
 * Builds a fresh, empty price event on each call for the view model's lazy price holder.
 */
package shoppingprice

import app.observers.MutableLiveEvent
import java.math.BigDecimal

internal object PriceLiveDataSupplier : () -> MutableLiveEvent<BigDecimal> {

    override fun invoke(): MutableLiveEvent<BigDecimal> {
        return MutableLiveEvent()
    }
}
