package cart

import backinstock.BackInStockInfo
import com.torlanix.data.model.apiresponse.ReturnCode
import com.torlanix.trace.backinstock.BackInStockFragment
import com.torlanix.ui.AddShoppingCartButton

/**
 * Tells the back-in-stock list when an add to cart of [product] starts (the list shows its
 * progress) and when the request has finished (the list logs the add and hides its progress).
 */
class AddShoppingCartListener(
    private val listener: BackInStockFragment.ProductActionListener,
    private val product: BackInStockInfo,
) : AddShoppingCartButton.AddShoppingCartListener() {

    override fun onBegin() {
        listener.onRefresh()
    }

    override fun onResult(returnCode: ReturnCode?) {
        listener.onAddToCart(product)
    }
}
