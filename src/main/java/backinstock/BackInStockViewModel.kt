/*
 * Holds the back-in-stock screen's state in LiveData and starts the network actions, which write
 * their results back into it. Creating the view model loads the subscription list at once.
 * Cancelling hands the view model and the item to an action that updates status, selectedItem and
 * the list.
 */
package backinstock

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.config.StockStatus
import com.torlanix.data.model.salepagev2info.SalePageKindDef
import com.torlanix.trace.backinstock.BackInStockStatus
import java.math.BigDecimal
import kotlinx.coroutines.launch

internal class BackInStockViewModel(val repo: BackInStockStateHolder = BackInStockStateHolder()) : ViewModel() {

    /**
     * Set by the load action, and replaced with a copy holding one item fewer after a successful
     * cancel.
     */
    val backInStockList = MutableLiveData<BackInStockWrapper>()

    val status = MutableLiveData<BackInStockStatus>()

    val selectedItem = MutableLiveData<BackInStockInfo>()

    /**
     * A fixed entry with -1 ids and a zero price; no action here adds it to the list.
     */
    val headerItem = BackInStockInfo(
        salePageId = -1,
        saleProductSkuId = -1,
        salePageCode = "",
        salePageStatusDef = SalePageKindDef.Normal.name,
        saleProductImage = "",
        saleProductTitle = "",
        saleProductSkuName = "",
        saleProductPrice = BigDecimal(0.0.toString()),
        saleProductSuggestPrice = null,
        backInStockSubscribedTime = null,
        isSoldOut = true,
        soldOutActionType = StockStatus.BACK_IN_STOCK_ALERT,
    )

    init {
        viewModelScope.launch {
            GetBackInStockListAction(this@BackInStockViewModel).execute()
        }
    }

    /** Cancels the subscription of [info] on the server; the outcome is posted to [status]. */
    fun cancelBackInStockSubscribe(info: BackInStockInfo) {
        viewModelScope.launch {
            CancelBackInStockSubscribeAction(this@BackInStockViewModel, info).execute()
        }
    }
}
