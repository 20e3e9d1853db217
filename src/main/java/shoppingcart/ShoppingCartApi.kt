/*
 * Builds one Retrofit service for the shopping-cart endpoints on first use and wraps its calls.
 * The lazy block picks the host, assembles the OkHttp interceptor lists and creates
 * NyShoppingCartApiService with string and Gson converters and an Rx call adapter; getService
 * returns that single instance. Most public methods pass their arguments to one service method and
 * apply RxSchedulerTransformer, while addToCartCoroutine returns the raw Response. A private
 * interceptor lets service methods annotated with ApiTimeout set their own timeouts.
 */
package shoppingcart

import android.content.Context
import apitimeout.ApiTimeout
import app.config.AppConfig
import app.http.interceptors.AcceptLanguageInterceptor
import app.http.interceptors.CookieInterceptor
import app.http.interceptors.HibernationReminderInterceptor
import app.http.interceptors.QueryParamInterceptor
import app.http.interceptors.RequestLogInterceptor
import app.http.interceptors.SessionKeepAliveInterceptor
import app.http.interceptors.ShopIdCheckInterceptor
import app.http.interceptors.UserAgentInterceptor
import app.network.OkHttpClientFactory
import app.network.retrofit.GsonConverterFactory as GsonBodyConverterFactory
import app.resource2.AppContext
import app.util2.RxSchedulerTransformer
import com.facebook.stetho.okhttp3.StethoInterceptor
import com.torlanix.data.model.apiresponse.ReturnCode
import com.torlanix.data.model.shoppingcart.CheckoutReturnCode
import com.torlanix.data.model.shoppingcart.AddToShoppingCartRequest
import com.torlanix.data.model.shoppingcart.InsertItemOption
import com.torlanix.data.model.shoppingcart.v4.LocationListForPickup
import com.torlanix.retrofit.StringConverterFactory
import com.torlanix.retrofit.calladapter.NyRxJava2CallAdapterFactory
import com.torlanix.retrofit.shoppingcart.NyShoppingCartApiService
import debug.DebugConfig
import environment.AppEnvironment
import io.reactivex.Flowable
import java.util.concurrent.TimeUnit
import okhttp3.Interceptor
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Invocation
import retrofit2.Response
import retrofit2.Retrofit

object ShoppingCartApi {

    /**
     * The service is built only on the first getService call, and lazy's default synchronized mode
     * makes concurrent first calls share one client and one service. AppConfig and DebugConfig are
     * read only at that moment, so changing a host or switch later does not affect the service
     * that is already built.
     */
    @Suppress("IDENTIFIER_LENGTH")
    private val serviceLazy = lazy {
        // The custom host is used only when both switches are on and it is not empty
        val apiServer = if (AppConfig.isCustomHostAllowed && AppConfig.isCustomHostEnabled &&
            AppConfig.customApiHost.isNotEmpty()
        ) AppConfig.customApiHost else AppConfig.apiHost

        // TimeoutInterceptor goes first in this list, and every entry of networkInterceptors is
        // appended after it in the order they are added below.
        val beforeNetworkInterceptors = ArrayList<Interceptor>()
        beforeNetworkInterceptors.add(TimeoutInterceptor())

        val enableApiLog = AppConfig.isBonusEnabled
        val context: Context = AppContext.getInstance().providerAppContext
        val networkInterceptors = ArrayList<Interceptor>()
        networkInterceptors.add(RequestLogInterceptor(context))
        networkInterceptors.add(SessionKeepAliveInterceptor(context))
        networkInterceptors.add(CookieInterceptor(context))
        networkInterceptors.add(UserAgentInterceptor(context))
        networkInterceptors.add(AcceptLanguageInterceptor(context))
        networkInterceptors.add(QueryParamInterceptor(context))
        networkInterceptors.add(ShopIdCheckInterceptor())
        // With AppConfig.isBonusEnabled on, a Level.BODY logger records the headers and full
        // bodies of every call. It sits between ShopIdCheckInterceptor and
        // HibernationReminderInterceptor.
        if (enableApiLog) {
            val loggingInterceptor = HttpLoggingInterceptor()
            loggingInterceptor.level = HttpLoggingInterceptor.Level.BODY
            networkInterceptors.add(loggingInterceptor)
        }
        networkInterceptors.add(HibernationReminderInterceptor(context))
        beforeNetworkInterceptors.addAll(networkInterceptors)

        val afterNetworkInterceptors = ArrayList<Interceptor>()
        // This list holds StethoInterceptor only when DebugConfig.isStethoEnabled is true;
        // otherwise afterNetworkInterceptors stays empty.
        val stethoInterceptorList = ArrayList<Interceptor>().apply {
            if (DebugConfig.isStethoEnabled) {
                add(StethoInterceptor())
            }
        }
        afterNetworkInterceptors.addAll(stethoInterceptorList)

        val okHttpClient = OkHttpClientFactory.create(
            AppConfig,
            beforeNetworkInterceptors,
            afterNetworkInterceptors
        )

        // Retrofit asks converter factories in the order they were added. StringConverterFactory
        // therefore gets the first try at every type, such as the Flowable<String> results below,
        // and Gson takes whatever it declines. A host that does not form a valid URL makes baseUrl
        // throw when the service is first built.
        val retrofit = Retrofit.Builder()
            .baseUrl("https://$apiServer")
            .client(okHttpClient)
            .addConverterFactory(StringConverterFactory())
            .addConverterFactory(GsonBodyConverterFactory(AppEnvironment.gsonBuilder().create()))
            .addCallAdapterFactory(NyRxJava2CallAdapterFactory.create())
            .build()
        retrofit.create(NyShoppingCartApiService::class.java)
    }

    fun getService(): NyShoppingCartApiService {
        // If building the service throws, the exception reaches this caller. The next call runs
        // the builder again, because lazy stores no value after a failed initializer.
        return serviceLazy.value
    }

    /**
     * Gives a single call its own timeouts when its Retrofit service method carries ApiTimeout.
     */
    private class TimeoutInterceptor : Interceptor {
        override fun intercept(chain: Interceptor.Chain): okhttp3.Response {
            var ch = chain
            val request = ch.request()

            // Retrofit tags each request it makes with an Invocation. A request without that tag,
            // or whose method has no ApiTimeout, proceeds with the client's own timeouts.
            val invocation = (request.tag(Invocation::class.java)) ?: return ch.proceed(request)
            val method = invocation.method() ?: return ch.proceed(request)
            val annotation = method.getAnnotation(ApiTimeout::class.java)
                ?: return ch.proceed(request)

            // For timeMillis = 15000, the chain below gets 15000 ms for connect, read and write
            // alike.
            val durationTime = annotation.timeMillis.toLong()

            // Each with-call returns a new chain, so ch must be reassigned and then proceeded on;
            // proceeding on the original chain would drop the override. If any step yields null,
            // the request goes on unchanged.
            ch = ch.withConnectTimeout(durationTime.toInt(), TimeUnit.MILLISECONDS)
                ?.withReadTimeout(durationTime.toInt(), TimeUnit.MILLISECONDS)
                ?.withWriteTimeout(durationTime.toInt(), TimeUnit.MILLISECONDS)
                ?: return ch.proceed(request)

            return ch.proceed(request)
        }
    }

    /**
     * 購物車加入商品
     */
    @Suppress("LongParameterList")
    @JvmStatic
    @JvmOverloads
    fun addToCartRx(
        shopId: Int,
        skuId: Long,
        itemId: Long,
        quantity: Int,
        optionalTypeDef: String,
        cartType: Int,
        isGift: Boolean,
        option: InsertItemOption?,
    ): Flowable<ReturnCode> {
        return getService().getAddToShoppingCartRx(
                AddToShoppingCartRequest(
                    shopId,
                    skuId,
                    itemId,
                    quantity,
                    optionalTypeDef,
                    cartType,
                    isGift,
                    option
                )
            ).compose(RxSchedulerTransformer())
    }

    /**
     * Sends the same request as addToCartRx, but it suspends and returns the Retrofit Response as
     * is, without RxSchedulerTransformer, so the caller checks the status and body.
     */
    @Suppress("LongParameterList")
    suspend fun addToCartCoroutine(
        shopId: Int,
        skuId: Long,
        itemId: Long,
        quantity: Int,
        optionalTypeDef: String,
        cartType: Int,
        isGift: Boolean,
        option: InsertItemOption?,
    ): Response<ReturnCode> {
        return getService().getAddToShoppingCartCoroutine(AddToShoppingCartRequest(
            shopId,
            skuId,
            itemId,
            quantity,
            optionalTypeDef,
            cartType,
            isGift,
            option
        ))
    }

    /**
     * 依配送方式取得店櫃資訊
     */
    @JvmStatic
    fun getShoppingCartLocationListRx(
        shopId: Int,
        countryId: Int,
        shippingMasterId: Int,
        pickupDelayShippingGroupId: Int
    ): Flowable<LocationListForPickup> {
        // The fourth service argument is always an empty string, and callers cannot set it.
        return getService().getShoppingCartLocationList(shopId,
            countryId,
            shippingMasterId,
            "",
            pickupDelayShippingGroupId)
            .compose(RxSchedulerTransformer())
    }

    /**
     * Sends the stored cart to be calculated again and returns the calculated cart unparsed.
     */
    @JvmStatic
    fun calculateShoppingCart(shoppingCartJson: String?, appVersion: String): Flowable<String> {
        return getService().calculateShoppingCart(shoppingCartJson, appVersion)
            .compose(RxSchedulerTransformer())
    }

    /**
     * Sends the stored cart to checkout; the answer's Data is the url of the pay page.
     */
    @JvmStatic
    fun checkout(shoppingCartJson: String?): Flowable<CheckoutReturnCode> {
        return getService().checkout(shoppingCartJson)
            .compose(RxSchedulerTransformer())
    }

    /**
     * Changes the quantity of one cart item; the body is the JSON form of a
     * ShoppingCartUpdateQtyValue.
     */
    @JvmStatic
    fun updateShoppingCartQty(qtyJson: String): Flowable<ReturnCode> {
        return getService().updateShoppingCartQty(qtyJson)
            .compose(RxSchedulerTransformer())
    }

    @JvmStatic
    fun getShoppingCartRx(
        shopId: Int,
        appVer: String,
        shoppingCartSessionId: String?,
        promoCode: String,
        promoCodePoolGroupId: String,
        cartType: Int
    ): Flowable<String> {
        // Returns the cart as an unparsed String, and a null shoppingCartSessionId is handed to
        // the service as is.
        return getService().getShoppingCart(shopId,
            appVer,
            shoppingCartSessionId,
            promoCode,
            promoCodePoolGroupId,
            cartType)
            .compose(RxSchedulerTransformer())
    }
}
