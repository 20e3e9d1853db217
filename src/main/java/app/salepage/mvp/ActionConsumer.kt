package app.salepage.mvp

import app.cart.promotion.ShoppingCartRepo
import app.crm.SnackbarState
import app.login3.MemberLoginHandler
import com.torlanix.data.model.shoppingcart.promotion.ShoppingCartPromotionResponse
import com.torlanix.module.coupon.ui.list.CouponListPresenter
import com.torlanix.shopapp.ShopMainFragmentV2
import io.reactivex.functions.Consumer

/**
 * One consumer for several unrelated flows; the object it is built with decides what it does
 * with each value.
 */
class ActionConsumer(private val target: Any) : Consumer<Any?> {

    /**
     * Each branch casts the value to the type its flow emits, so a mismatched value throws
     * ClassCastException.
     */
    @Suppress("UNCHECKED_CAST")
    override fun accept(value: Any?) {
        when (target) {
            // The login requests failed; the member stays logged in without the combined data.
            is MemberLoginHandler -> (value as Throwable).printStackTrace()
            // Keeps the latest promotion response on the repo.
            is ShoppingCartRepo -> target.promotionResponse = value as ShoppingCartPromotionResponse?
            // Collects the filtered items into the list given at construction.
            is MutableList<*> -> (target as MutableList<Any?>).addAll(value as List<Any?>)
            // A snackbar a page published is shown once.
            is ShopMainFragmentV2 -> {
                val state = value as SnackbarState
                if (!state.shown) {
                    state.snackbar.show()
                    state.shown = true
                }
            }
            // Any coupon update reloads the list.
            is CouponListPresenter -> target.loadCoupons(false)
        }
    }
}
