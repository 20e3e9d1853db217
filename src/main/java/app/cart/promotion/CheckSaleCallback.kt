/*
 * Connects cart loading to a ShoppingCartCheckoutPresenter. A loaded cart starts a promotion fetch
 * from the presenter's repo, and the subscriber's callback passes the cart's return code and the
 * cart itself to handleApiResult. The type chosen at construction decides whether the cart's sale
 * page entries are also sent to the ad tracker. A reported error becomes a message through
 * CartHelper.buildCartUrl and is shown on the presenter's view.
 */
package app.cart.promotion

import analytics.AnalyticsTracker
import api.ApiReturnCode
import app.errorcode.ErrorCode.ErrorHost
import app.resources.CartHelper
import cart.salepage.CartErrorReporter
import cart.salepage.CartResultListener
import com.torlanix.data.model.shoppingcart.v4.TelreMex
import com.torlanix.data.model.shoppingcart.v4.ShoppingCartV4
import coupon.ticket.store.Subscribers

class CheckSaleCallback: CartResultListener, CartErrorReporter {

    // 0: only handles the loaded cart; any other type also reports the cart's sale pages to analytics
    private val type: Int
    private val _infoFlow: ShoppingCartCheckoutPresenter

    constructor(source: ShoppingCartCheckoutPresenter, type: Int) {

        this.type = type
        this._infoFlow = source
    }

    override fun onCartLoaded(result: ShoppingCartV4) {

        if (this.type != 0) {

            val source = this._infoFlow
            val subscriber = source.repo.fetchPromotion(result.shoppingCartData).subscribeWith(
                Subscribers.createSilentSubscriber {
                    // The return code is read from the loaded cart, not from the promotion
                    // response.
                    source.handleApiResult(ApiReturnCode.from(result.returnCode), result)
                    val tracker = AnalyticsTracker.getInstance()
                    val telreMex = ArrayList<TelreMex>()
                    // Entries from every group are merged into one list: groups holding 2 and 3
                    // entries give one list of 5. Nothing is sent if adTracker is null.
                    for (group in tracker.getSalePageGroups(result)) {
                        telreMex.addAll(group.telreMex)
                    }
                    tracker.adTracker?.trackCartItems(telreMex)
                }
            )
            // The subscription is stored only if dataProvider and its disposable holder both
            // exist; otherwise it is added nowhere.
            val holder = source.dataProvider?.getDisposableHolder()
            holder?.disposables?.add(subscriber)
            return
        }

        val source = this._infoFlow
        val subscriber = source.repo.fetchPromotion(result.shoppingCartData).subscribeWith(
            Subscribers.createSilentSubscriber {
                source.handleApiResult(ApiReturnCode.from(result.returnCode), result)
            }
        )
        val holder = source.dataProvider?.getDisposableHolder()
        holder?.disposables?.add(subscriber)
    }

    override fun report(error: ErrorHost, msg: String, throwable: Throwable?) {

        if (this.type != 0) {

            val msg = CartHelper.buildCartUrl(error, msg)
            // A null message skips both calls, so nothing is shown.
            if (msg != null) {

                val source = this._infoFlow
                source.view.showError(msg)
                source.view.showException(throwable, msg)
            }
            return
        }

        val msg = CartHelper.buildCartUrl(error, msg)
        if (msg != null) {

            val source = this._infoFlow
            source.view.showError(msg)
            source.view.showException(throwable, msg)
        }
    }
}
