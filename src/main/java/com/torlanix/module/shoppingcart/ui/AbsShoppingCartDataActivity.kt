/*
 * Base activity for checkout screens that holds the cart data objects and both pay-type
 * presenters, and runs the cart calculation request. onCreate takes the cart actions and request
 * handler from the shared component, then builds the checkout and delivery presenters.
 * Subscriptions added to the shared holder, by calculateShoppingCart here or by code that is
 * handed the holder, are cleared in onStop and in onPayReady. Members that use !! need onCreate to
 * have run first.
 */
package com.torlanix.module.shoppingcart.ui

import android.os.Bundle
import app.config.AppConfig
import cart.salepage.CartActions
import cart.salepage.CartErrorReporter
import cart.salepage.CartRequestHandler
import cart.salepage.CartResultListener
import app.shoppingcart.di.ShoppingCartComponent
import app.shoppingcart.di.ShoppingCartComponentHolder
import com.google.gson.JsonElement
import com.google.gson.JsonParser
import com.torlanix.activity.NyActionBarActivity
import com.torlanix.data.model.shoppingcart.v4.ShoppingCartV4
import listener.PayReadyListener
import shoppingcart.ShoppingCartApi
import app.shoppingcart.CheckoutDelegate
import io.reactivex.disposables.Disposable
import coupon.ticket.store.DisposableHolder
import coupon.ticket.store.SafeSubscriber
import app.download.toNetworkError
import retrofit2.HttpException
import prilavik.BasicPrilaVikPresenter
import prilavik.PrilaVikList
import prilavik.RetailStoreResolver
import prilavik.ThresholdPrilaVikPresenter
import agatha.logger.ApiErrorLogger
import app.errorcode.ErrorCode
import environment.AppEnvironment
import app.download.NetworkErrorUi

abstract class AbsShoppingCartDataActivity : NyActionBarActivity(),
    CheckoutDelegate, PayReadyListener {
   /**
    * Set in onCreate from the component; calculateShoppingCart and getDataManager read it with !!,
    * so calling them before onCreate throws.
    */
   @JvmField
    var shoppingCartStorage: CartActions? = null

   @JvmField
    var shoppingCartHelper: CartRequestHandler? = null

    @JvmField
    var checkoutPresenter: BasicPrilaVikPresenter? = null

    @JvmField
    var deliveryPresenter: ThresholdPrilaVikPresenter? = null

    @JvmField
    protected val disposables: DisposableHolder = DisposableHolder()

    override fun getDisposableHolder(): DisposableHolder = disposables

    /**
     * Sends the cart session id and app version. On success it stores the raw JSON in the cart
     * actions, then parses it into ShoppingCartV4 for the listener. On failure it reports
     * ApiServer with code "103".
     */
    override fun calculateShoppingCart(listener: CartResultListener?, reporter: CartErrorReporter?) {
        val disposable: Disposable = ShoppingCartApi
            .calculateShoppingCart(
                shoppingCartStorage!!.getCartSessionId(),
                AppConfig.getAppVersion()
            )
            .subscribeWith(object : SafeSubscriber<String>() {
                override fun onNext(json: String) {
                    // Stored before parsing, so the cart actions hold the new JSON even when the
                    // listener is null.
                    shoppingCartStorage!!.setShoppingCart(json)
                    val element: JsonElement = JsonParser().parse(json)
                    val shoppingCart = AppEnvironment.gson.fromJson(element, ShoppingCartV4::class.java)
                    listener?.onCartLoaded(shoppingCart)
                }

                override fun onError(e: Throwable) {
                    reporter!!.report(ErrorCode.ErrorHost.ApiServer, "103", e)
                }
            })
        // Kept in the holder so onStop or onPayReady clears it if the request is still running.
        disposables.disposables.add(disposable)
    }

    /**
     * Checkout runs in the request handler, which gets this activity and the same holder.
     */
    override fun onCheckout(listener: CartResultListener?, reporter: CartErrorReporter) =
        shoppingCartHelper!!.onStart(this, disposables, listener, reporter)

    override fun getDataManager(): CartActions = shoppingCartStorage!!

    /**
     * Only an HttpException is converted with toNetworkError(api) and logged with its url, method,
     * status, body and error code. Any other throwable logs nothing. Any Exception thrown while
     * converting or logging is caught here.
     */
    fun handleApiError(throwable: Throwable, api: String) {
        try {
            if (throwable is HttpException) throwable
                .toNetworkError(api)
                .apply {
                    this@AbsShoppingCartDataActivity.let {
                        ApiErrorLogger
                            .getInstance(it)
                            .logApiError(url, method, responseStatus, responseBody, errorCode)
                    }
                }
        } catch (ignored: Exception) {
        }
    }

    override fun getCheckoutPresenter(): BasicPrilaVikPresenter? = checkoutPresenter

    override fun getDeliveryPresenter(): ThresholdPrilaVikPresenter? = deliveryPresenter

    /**
     * The storage and helper are assigned before super.onCreate, so they are already set when it
     * runs.
     */
    override fun onCreate(savedInstanceState: Bundle?) = ShoppingCartComponentHolder.shoppingCartComponent.let {
        shoppingCartStorage = it.cartActions
        shoppingCartHelper = it.cartRequestHandler
        super.onCreate(savedInstanceState)
        // both presenters share one resolver
        val retailStoreResolver = RetailStoreResolver(disposables, AppConfig.getMaxCount())
        // Each presenter gets its own PrilaVikList; only the resolver is shared.
        checkoutPresenter = BasicPrilaVikPresenter(this, retailStoreResolver, PrilaVikList())
        deliveryPresenter = ThresholdPrilaVikPresenter(this, retailStoreResolver, PrilaVikList())
    }

    /**
     * Clears the holder before handing off to the superclass stop.
     */
    override fun onStop() = disposables.disposables.clear().let { super.onStop() }
    /**
     * Clears the holder and does nothing else.
     */
    override fun onPayReady() = disposables.disposables.clear().let {  }

    /**
     * Shows the failed call of the checkout step as a network error.
     */
    override fun onError(url: String) = NetworkErrorUi.showError(this, url)
}
