package shoppingcart

import android.content.Context
import androidx.work.Configuration
import androidx.work.WorkManager
import app.config.AppConfig
import app.http.interceptors.AuthCookieInterceptor
import app.network2.ApiServiceInitializer
import app.network2.RetrofitConfig
import app.prefs.CookieStore
import app.secureprefs.SecurePrefsFactory
import app.res2.AppContextHolder
import com.torlanix.data.model.shoppingcart.v4.ShoppingCartV4
import com.torlanix.retrofit.apiservice.LoginApiService
import com.torlanix.standin.ShopServer
import com.torlanix.standin.StandInServer
import environment.AppEnvironment
import io.reactivex.android.plugins.RxAndroidPlugins
import io.reactivex.plugins.RxJavaPlugins
import io.reactivex.schedulers.Schedulers
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import promote.detail.PromoteDetailRepo
import retrofit2.Retrofit
import java.math.BigDecimal

/**
 * Adding to the cart as the product page does (ShoppingCartApi.addToCartRx, built on the config's
 * api host) and reading the cart back as the cart screen loads it (getShoppingCartRx, parsed into
 * ShoppingCartV4), against the stand-in shop server; then the checkout step as the checkout page
 * runs it (ShoppingCartApi.checkout): a signed-in member gets the pay page URL in Data, which the
 * pay-ready screen opens, and a guest is sent to sign in first; and the cart lines a promotion page's
 * basket shows (PromoteDetailRepo.fetchMatchedCartTelreMex) are the member's lines that count for it. One class, as ShoppingCartApi keeps
 * one client (and the certificate it trusts) for the whole run.
 */
@RunWith(RobolectricTestRunner::class)
class AddToCartTest {

    companion object {
        @ClassRule @JvmField val shop = StandInServer()
    }

    private val appFactory = SecurePrefsFactory.factory

    @Before
    fun setUp() {
        // The session cookie store is encrypted prefs: plain prefs stand in (no AndroidKeyStore here).
        SecurePrefsFactory.factory = { context, name, _ -> context.getSharedPreferences(name, Context.MODE_PRIVATE) }
        CookieStore.instance = null
        AppContextHolder.setApplication(RuntimeEnvironment.getApplication())
        AppConfig.context = RuntimeEnvironment.getApplication()
        // App startup initializers do not run under Robolectric; the request interceptors use WorkManager.
        if (!WorkManager.isInitialized()) WorkManager.initialize(RuntimeEnvironment.getApplication(), Configuration.Builder().build())
        // The calls observe on the main thread and subscribe on io: both run in place here.
        RxAndroidPlugins.setMainThreadSchedulerHandler { Schedulers.trampoline() }
        RxJavaPlugins.setIoSchedulerHandler { Schedulers.trampoline() }
    }

    @After
    fun tearDown() {
        SecurePrefsFactory.factory = appFactory
        CookieStore.instance = null
        RxAndroidPlugins.reset()
        RxJavaPlugins.reset()
    }

    @Test
    fun addedItemIsInTheCartWithTheDiscountedTotal() {
        val shopId = AppConfig.getShopId()
        // Two 20 cm chef's knives (sale page 101, SKU 1011) at NT$1,280.
        val added = ShoppingCartApi.addToCartRx(shopId, 101, 1011, 2, "", 0, false, null).blockingFirst()
        assertEquals("API5101", added.ReturnCode)

        val json = ShoppingCartApi.getShoppingCartRx(shopId, AppConfig.getBaseUrl(), null, "", "", 4).blockingFirst()
        val cart = AppEnvironment.gson.fromJson(json, ShoppingCartV4::class.java).shoppingCartData

        val line = cart.salePageGroupList.single().telreMex.single()
        assertEquals("Chef's knife 20 cm", line.title)
        assertEquals(2, line.qty)
        assertEquals(0, BigDecimal(2560).compareTo(line.totalPrice))
        // NT$100 off from NT$1,000, and shipping is free from NT$1,000.
        assertEquals(0, BigDecimal(2460).compareTo(cart.totalPayment))
    }

    /** Signs the member in through the login service; its client keeps the auth cookie for the cart's calls. */
    private fun signIn(cellPhone: String, password: String) {
        val context = RuntimeEnvironment.getApplication()
        val client = OkHttpClient.Builder().addInterceptor(AuthCookieInterceptor(context)).build()
        val login = RetrofitConfig.configureRetrofit(
            Retrofit.Builder().baseUrl("https://localhost:${ShopServer.port()}"), client
        ).build().create(LoginApiService::class.java)
        val answer = runBlocking {
            login.loginMember("886", 1, cellPhone, password, AppConfig.getShopId(), "", "", null, null, null, null)
        }
        assertEquals("API3091", answer.body()?.ReturnCode)
    }

    @Test
    fun memberCheckoutGivesThePayPageUrl() {
        signIn("0912000001", "tea-time-42")
        val added = ShoppingCartApi.addToCartRx(AppConfig.getShopId(), 101, 1011, 1, "", 0, false, null).blockingFirst()
        assertEquals("API5101", added.ReturnCode)

        val answer = ShoppingCartApi.checkout("{}").blockingFirst()

        assertEquals("API0001", answer.ReturnCode)
        assertTrue(answer.Data, answer.Data.endsWith("/V2/ShoppingCart/Checkout"))
    }

    @Test
    fun guestCheckoutIsSentToSignIn() {
        val answer = ShoppingCartApi.checkout("{}").blockingFirst()

        assertEquals("API0009", answer.ReturnCode)
        assertNull(answer.Data)
    }

    @Test
    fun promotionBasketHoldsTheCartLinesThatCountForThePromotion() = runBlocking {
        signIn("0912000002", "kettle-7")
        // The promotion page's web API client, as the app's start sets it up (it carries the member's session).
        ApiServiceInitializer.init(AppConfig, RuntimeEnvironment.getApplication())
        val shopId = AppConfig.getShopId()
        // Two glazed teapots (201, SKU 2011) count for "Two teapots, 10% off" (302); the knife does not.
        ShoppingCartApi.addToCartRx(shopId, 201, 2011, 2, "", 0, false, null).blockingFirst()
        ShoppingCartApi.addToCartRx(shopId, 101, 1011, 1, "", 0, false, null).blockingFirst()

        val matched = PromoteDetailRepo().fetchMatchedCartTelreMex(shopId, 302, "AndroidApp")

        assertEquals("API0001", matched.returnCode)
        val line = matched.data!!.single()
        assertEquals(2011L, line.saleProductSKUId)
        assertEquals(2, line.qty)
    }
}
