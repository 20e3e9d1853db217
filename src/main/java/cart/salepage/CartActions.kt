package cart.salepage

import com.torlanix.data.model.shoppingcart.v4.ShippingArea
import com.torlanix.data.model.shoppingcart.v4.ShoppingCartV4
import java.math.BigDecimal

/**
 * Operations the cart screen drives, covering loading, selection, quantity, delivery and
 * filtering.
 */
interface CartActions {

    val cartSessionId: String

    fun refresh()

    fun setLoadStep(loadStep: LoadStep)

    fun restoreSalePage(salePage: CartSalePageItem)

    fun deleteSalePage(salePage: CartSalePageItem)

    /**
     * Checked state is keyed by a nullable String here, while updateCheckedItems keys by
     * shoppingCartId.
     */
    fun updateCheckedStatus(position: Int, isChecked: HashMap<String?, Boolean?>)

    fun updateCheckedItems(isChecked: HashMap<Long?, Boolean?>)

    fun updateQuantity(shoppingCartId: Long, quantity: Int)

    fun setAllChecked(isAllChecked: Boolean)

    fun getShoppingCart(): ShoppingCartV4?

    fun getLoadStep(): LoadStep

    fun setSelectedIndex(selectedIndex: Int)

    fun selectPage(index: Int)

    fun addSalePage(salePage: CartSalePageItem)

    fun setShippingArea(shippingArea: ShippingArea)

    fun setCouponCode(couponCode: String)

    fun updateOption(shoppingCartId: Long, quantity: Int, option: String)

    fun setPeriodSelection(position: Int, shoppingCartId: Long)

    /**
     * deliveryCount is the number of deliveries chosen for a periodic purchase.
     */
    fun selectDelivery(deliveryCount: Long)

    fun setDeliveryIndex(index: Int)

    fun clearCart()

    fun removeItem(shoppingCartId: Long)

    fun setPriceRange(lowerBound: BigDecimal, upperBound: BigDecimal)

    fun applyFilter(tag: String, value: String)

    fun reset()

    /**
     * Stages of loading a cart: restored from JSON, fetched, then calculated.
     */
    enum class LoadStep {
        FromJson, GetShoppingCart, Calculate
    }
}
