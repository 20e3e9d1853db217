package shoppingcart

import android.content.Context
import androidx.work.Configuration
import androidx.work.WorkManager
import app.config.AppConfig
import app.http.interceptors.AuthCookieInterceptor
import app.network2.RetrofitConfig
import app.prefs.CookieStore
import app.res2.AppContextHolder
import app.secureprefs.SecurePrefsFactory
import com.torlanix.retrofit.apiservice.LoginApiService
import com.torlanix.standin.ShopServer
import io.reactivex.android.plugins.RxAndroidPlugins
import io.reactivex.plugins.RxJavaPlugins
import io.reactivex.schedulers.Schedulers
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import retrofit2.Retrofit
import java.io.File

/**
 * The cart's checkout step as the checkout page runs it (ShoppingCartApi.checkout): a signed-in
 * member's cart comes back with the pay page URL in Data, which the pay-ready screen opens; a guest
 * is sent to sign in first.
 */
@RunWith(RobolectricTestRunner::class)
class CheckoutTest {

    companion object {
        private lateinit var server: ShopServer

        @JvmStatic
        @BeforeClass
        fun startServer() {
            server = ShopServer.start(ShopServer.port(), File("stubs/server"))
            server.trustInThisJvm()
        }

        @JvmStatic
        @AfterClass
        fun stopServer() {
            server.stop()
        }
    }

    private val appFactory = SecurePrefsFactory.factory

    @Before
    fun setUp() {
        val context = RuntimeEnvironment.getApplication()
        // The session cookie store is encrypted prefs: plain prefs stand in (no AndroidKeyStore here).
        SecurePrefsFactory.factory = { c, name, _ -> c.getSharedPreferences(name, Context.MODE_PRIVATE) }
        CookieStore.instance = null
        AppContextHolder.setApplication(context)
        AppConfig.context = context
        if (!WorkManager.isInitialized()) WorkManager.initialize(context, Configuration.Builder().build())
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
        ShoppingCartApi.addToCartRx(AppConfig.getShopId(), 101, 1011, 1, "", 0, false, null).blockingFirst()

        val answer = ShoppingCartApi.checkout("{}").blockingFirst()

        assertEquals("API0009", answer.ReturnCode)
        assertNull(answer.Data)
    }
}
