/*
 * Holds the state of a shopping price hint: lazily created event holders for visibility, price,
 * action, cart info and errors, plus a ready flag. fetchShoppingInfo starts
 * FetchShoppingInfoCoroutine in the caller's scope, and that coroutine fills these holders through
 * UpdatePriceHintCoroutine.
 */
package shoppingprice

import androidx.lifecycle.ViewModel
import app.observers.MutableLiveEvent
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import product.sale.ServiceType
import java.math.BigDecimal

class ShoppingPriceViewModel(
    val repository: ConfirmMessage = ConfirmMessage()
) : ViewModel() {

    var requestParams: ServiceType? = null

    enum class PriceHintAction { GoToCart, MelnoLor }

    /**
     * Each holder is created on its first value access and then reused for the life of the view
     * model.
     */
    val hintVisible: Lazy<MutableLiveEvent<Boolean>> = lazy(HintVisibleLiveDataSupplier)

    val priceLiveData: Lazy<MutableLiveEvent<BigDecimal>> = lazy(PriceLiveDataSupplier)

    val actionLiveData: Lazy<MutableLiveEvent<PriceHintAction>> =
        lazy(ActionLiveDataSupplier)

    private val hintInfo: Lazy<MutableLiveEvent<GoToShoppingCart>> = lazy(HintInfoLiveDataSupplier)

    /**
     * Returns the private holder's event, creating it on the first call.
     */
    fun getHintInfo(): MutableLiveEvent<GoToShoppingCart> {
        return hintInfo.value
    }

    val errorLiveData: Lazy<MutableLiveEvent<MelnoLorEvent>> = lazy(ErrorLiveDataSupplier)

    // False while a shopping info fetch is running
    var ready: Boolean = true

    fun fetchShoppingInfo(
        scope: CoroutineScope,
        logErrors: Boolean,
        request: ServiceType
    ) {
        // Each call launches a separate fetch. Overlapping fetches share the ready flag, so the
        // first one to finish sets it to true while the others still run.
        scope.launch {
            FetchShoppingInfoCoroutine(
                logErrors = logErrors,
                viewModel = this@ShoppingPriceViewModel,
                request = request
            )()
        }
    }
}
