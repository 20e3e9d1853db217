/*
 * Handles a successful add of a cart sale item to favourites. It increments the favourite count
 * cache for the item's sale page id, posts an event on the default EventBus, has the presenter add
 * the favourite at the item's position and updates the favourite badge. It then logs the change to
 * the trackers: a favourite trace, two add-to-wishlist events that share one generated id, and a
 * remove-from-cart event for the same item.
 */
package app.cart.promotion

import app.helpers.ItemCountCache
import app.res.StringResources
import app.resources.StringIds
import app.resources.StringIds as ResourcesStringIds
import checkout.SuccessCallback as ActionSuccessListener
import cart.salepage.CartSalePageItem
import com.torlanix.module.shoppingcart.ui.checksalepage.ShoppingCartCheckSalePageFragment
import de.greenrobot.event.EventBus

class CheckSaleItemSuccessCallback(
    private val fragment: ShoppingCartCheckSalePageFragment,
    private val cartItem: CartSalePageItem,
    private val position: Int,
    private val code: Int
) : ActionSuccessListener {

    /**
     * The first step casts mFavoriteCache's value to ItemCountCache and throws if the value is
     * anything else, before any event is posted or logged.
     */
    override fun onSuccess() {
        (fragment.mFavoriteCache.value as ItemCountCache).plus(cartItem.salePageId)
        EventBus.getDefault().post("onTraceItemAddOrRemoveSuccess")
        fragment.presenter.addFavoriteItem(cartItem, position)
        fragment.updateFavoriteBadge()
        fragment.tracker().logThemedTraceEvent(
            fragment.getString(StringIds.ga_data_category_favorite_shoppingcart),
            fragment.getString(StringResources.ga_data_action_favorite_add_trace),
            cartItem.salePageId.toString()
        )
        val uniqueId = fragment.tracker().createUniqueId()
        // A missing totalPayment is sent as 0.0 here, but as null to logAddToWishlist and
        // logRemoveFromCart.
        fragment.tracker().logAddToWishlistFb(
            fragment.context,
            cartItem.totalPayment?.toDouble() ?: 0.0,
            cartItem.salePageId,
            cartItem.title,
            "",
            uniqueId
        )
        fragment.tracker().logAddToWishlist(
            cartItem.salePageId.toString(),
            cartItem.title,
            cartItem.totalPayment?.toDouble(),
            fragment.getString(ResourcesStringIds.fa_shopping_cart),
            null,
            cartItem.picUrl,
            uniqueId
        )
        fragment.tracker().logRemoveFromCart(
            cartItem.salePageId.toString(),
            cartItem.title,
            cartItem.totalPayment?.toDouble(),
            cartItem.saleProductSkuId.toString(),
            cartItem.skuPropertyDisplay,
            cartItem.qty.toLong(),
            cartItem.picUrl
        )
    }
}
