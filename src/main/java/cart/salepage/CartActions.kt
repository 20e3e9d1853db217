package cart.salepage

import com.torlanix.data.model.shoppingcart.v4.ShippingArea
import com.torlanix.data.model.shoppingcart.v4.ShoppingCartV4
import java.math.BigDecimal

/**
 * Operations the cart screens drive on the stored cart: the load step, selections, quantities,
 * delivery, coupons and loyalty points. Each edit changes the stored cart, which the next
 * calculation sends.
 */
interface CartActions {

    fun getShoppingCart(): ShoppingCartV4?

    /**
     * Replaces the stored cart with the cart json the server sent.
     */
    fun setShoppingCart(json: String)

    /**
     * The serialised cart data, as the calculate request sends it.
     */
    fun getCartSessionId(): String?

    /**
     * Sets the load step the cart screens go through next.
     */
    fun addItem(status: LoadStep)

    /**
     * The load step the cart is at, or null before one is set.
     */
    fun getSelectedSalePage(): LoadStep?

    /**
     * Selects the delivery types of the shipping type group at [position]; the map is keyed by
     * delivery type id.
     */
    fun updateCheckedStatus(position: Int, map: HashMap<String, Boolean>)

    /**
     * Selects the free-shipping e-coupon with this slave id.
     */
    fun removeItem(id: Long)

    /**
     * Selects the shipping type group at [index].
     */
    fun setSelectedIndex(index: Int)

    /**
     * Takes a sale page that cannot be checked out off its list.
     */
    fun addSalePage(wrapper: CartSalePageItem)

    fun setShippingArea(shippingArea: ShippingArea)

    /**
     * Sets the maximum delivery count of a regular-order SKU.
     */
    fun updateQuantity(id: Long, maxCount: Int)

    /**
     * Selects gift e-coupons, keyed by slave id.
     */
    fun updateCheckedItems(giftItemSelectionMap: HashMap<Long, Boolean>)

    fun deleteSalePage(wrapper: CartSalePageItem)

    /**
     * Selects the e-coupon with this slave id.
     */
    fun selectDelivery(id: Long)

    /**
     * Clears the selected shipping and pay type groups.
     */
    fun clearCart()

    /**
     * Deselects the gift e-coupons of the sale page with this id.
     */
    fun setDeliveryIndex(index: Int)

    /**
     * Sets the loyalty points used and the discount they give.
     */
    fun setPriceRange(checkoutPoints: BigDecimal, checkoutDiscountPrice: BigDecimal)

    /**
     * Applies a promo code from its pool group.
     */
    fun applyFilter(code: String, poolGroupId: String)

    /**
     * Sets the delivery period of a regular-order SKU.
     */
    fun updateOption(id: Long, periodValue: Int, periodTypeDef: String)

    /**
     * Selects the pay type at [index] with a designate-payment promotion.
     */
    fun setPeriodSelection(index: Int, promotionId: Long)

    /**
     * Turns the use of loyalty points on or off.
     */
    fun setAllChecked(isAllChecked: Boolean)

    /**
     * Writes the item's quantity back into the stored cart.
     */
    fun restoreSalePage(item: CartSalePageItem?)

    /**
     * Removes the applied promo code.
     */
    fun refresh()

    /**
     * Selects the delivery type with this id and its shipping type group.
     */
    fun selectPage(id: Int)

    /**
     * Empties the sold-out list.
     */
    fun reset()

    /**
     * Stages of loading a cart: restored from JSON, fetched, then calculated.
     */
    enum class LoadStep {
        FromJson, GetShoppingCart, Calculate
    }
}
