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

    val backInStockList = MutableLiveData<BackInStockWrapper>()

    val status = MutableLiveData<BackInStockStatus>()

    val selectedItem = MutableLiveData<BackInStockInfo>()

    /**
     * Placeholder entry with -1 ids and a zero price, shown as a sold-out normal item with a
     * back-in-stock alert.
     */
    val defaultItem = BackInStockInfo(
        salePageId = -1,
        saleProductSkuId = -1,
        salePageCode = "",
        salePageKinDef = SalePageKindDef.Normal.name,
        salePageImage = "",
        salePageTitle = "",
        salePageVariationTitle = "",
        price = BigDecimal(0.0.toString()),
        suggestPrice = null,
        subscribedTime = null,
        isSoldOut = true,
        stockStatus = StockStatus.BACK_IN_STOCK_ALERT,
    )

    /**
     * The list is fetched once when the view model is created, and the fetch is cancelled when
     * viewModelScope is cleared.
     */
    init {
        viewModelScope.launch {
            GetBackInStockListAction(this@BackInStockViewModel).execute()
        }
    }
}
