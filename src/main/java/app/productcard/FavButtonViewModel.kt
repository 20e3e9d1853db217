/*
 * Holds a product card's entity in LiveData and exposes one-shot events (add-to-cart messages,
 * dialog close, ecommerce, item messages) that the view observes. Every event is sent with
 * postValue, so these methods can be called off the main thread. setCartQty reads the quantity
 * shown on the card, looks up the SKU through the repo, sends the change to the cart, and routes
 * the result to itemEvent. updateCartQty writes a quantity back into the entity and mirrors it
 * into the cart tracker's item list.
 */
package app.productcard

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.category.tagcard.ProductCardScrollTracker
import app.category.tagcard.TargetIdPredicate
import app.config.StockStatus
import app.download.ResettableDebounceTrigger
import app.livedata.refreshLiveData
import app.observers.MutableLiveEvent
import app.salepage2.ShoppingCartProductQtyWrapper
import com.torlanix.data.model.salepagev2info.SalePageWrapper
import java.math.BigDecimal

class FavButtonViewModel constructor(
    internal val repo: ProductCardComponentRepo = ProductCardComponentRepo()
) : ViewModel() {

    val messageEvent by lazy { MutableLiveEvent<AddToCartState>() }

    val refreshEvent by lazy { MutableLiveEvent<ShowSkuEvent>() }

    /**
     * Overwritten by FavEnabledMapper each time it maps an entity: (coming soon, sold out,
     * sold-out action type).
     */
    var favEnabled: Triple<Boolean, Boolean, StockStatus>? = null

    val closeEvent: MutableLiveEvent<DialogState> by lazy {
        MutableLiveEvent()
    }

    val pageEvent by lazy { MutableLiveEvent<SendEcommerceEvent>() }

    val stateEvent by lazy { MutableLiveEvent<Any>() }

    /**
     * updateCartQty mutates the held entity in place, so observers only learn of the change
     * through refreshLiveData.
     */
    val state = MutableLiveData<ProductCardEntity>()

    val cartQtyUpdater by lazy {
        ResettableDebounceTrigger()
    }

    /**
     * While null, updateCartQty updates only the card state and leaves the cart list untouched.
     */
    var cart: ProductCardScrollTracker? = null

    val itemEvent by lazy {
        MutableLiveEvent<MessageEvent>()
    }

    /**
     * Built from an entity by FavSettingMapper.
     */
    data class FavButtonSetting(
        val isEnable: Boolean,
        val itemTitle: String,
        val itemPrice: BigDecimal,
        val categoryName: String?,
        val imageUrl: String?
    )

    fun postAddToCartState(addToCartState: AddToCartState) {
        messageEvent.postValue(addToCartState)
    }

    fun sendEcommerceEvent(wrapper: SalePageWrapper) {
        pageEvent.postValue(SendEcommerceEvent(wrapper))
    }

    fun postItemEvent(event: MessageEvent) {
        itemEvent.postValue(event)
    }

    fun closeDialog() {
        closeEvent.postValue(DialogState.Hide)
    }

    fun getProduct(): ProductCardEntity? = state.value

    /**
     * Sends the quantity the card now shows for [salePageId] to the cart. A quantity the server
     * corrected is shown again with its warning; a failure shows its message.
     */
    suspend fun setCartQty(salePageId: Int) {
        // Nothing is sent when there is no product, when the product belongs to another sale page,
        // or when it has no quantity wrapper.
        val qty = getProduct()?.takeIf { it.salePageId == salePageId }?.productCartQtyWrapper?.qty ?: return
        // Only the first SKU's id is used; with no SKU, 0 is sent.
        val skuId = repo.getProductInfo(salePageId.toString())
            .skuPropertySetList.firstOrNull()?.SaleProductSKUId?.toLong() ?: 0L
        when (val result = repo.modifyCartItemQty(salePageId, skuId, qty)) {
            ModifyCartQtyResult.Success -> postItemEvent(MessageEvent.Empty)
            is ModifyCartQtyResult.Warning -> {
                // The server's corrected sale page id and quantity replace the ones the card
                // showed.
                updateCartQty(result.salePageId, result.qty)
                postItemEvent(MessageEvent.Warning(result.message))
            }
            is ModifyCartQtyResult.Failed -> postItemEvent(MessageEvent.Failed(result.message))
        }
    }

    fun updateCartQty(
        salePageId: Int,
        qty: Int
    ) {
        state.value?.apply {
            productCartQtyWrapper = ProductCartQtyWrapper(qty)
        }
        state.refreshLiveData()
        // A qty of 0 removes the item; a positive qty updates the existing item or adds a new one
        cart?.apply {
            items.run {
                // A negative qty matches neither branch, so the cart list stays unchanged even
                // though the card state above was updated.
                if (qty == 0) {
                    removeIf(TargetIdPredicate(salePageId))
                } else if (qty > 0) {
                    find {
                        it.salePageId == salePageId
                    }?.apply {
                        this.qty = qty
                        // This non-local return exits updateCartQty, so an existing entry is never
                        // duplicated. For example, with items [(5,1)], updateCartQty(5,3) sets the
                        // entry to 3 and returns, while updateCartQty(7,2) appends (7,2).
                        return
                    }
                    add(ShoppingCartProductQtyWrapper(salePageId, qty))
                }
            }
        }
    }
}
