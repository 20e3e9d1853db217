package dialoglisteners

import api.client.LoginApiHolder
import app.coupon.detail2.ClientFacade
import app.helpers.AuthHelper
import app.http.interceptors.AuthCookieInterceptor
import app.login3.MemberLoginHandler
import app.network2.RetrofitConfig
import com.torlanix.retrofit.apiservice.LoginApiService
import com.torlanix.standin.ShopServer
import com.torlanix.standin.StandInServer
import coupon.ticket.store.DisposableHolder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import app.config.AppConfig
import app.res2.AppContextHolder
import app.secureprefs.SecurePrefsFactory
import app.prefs.CookieStore
import android.content.Context
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.ConscryptMode
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLooper
import recaptcha.RecaptchaClient
import retrofit2.Retrofit

/**
 * The password sign-in of the login screen against the stand-in shop server, with the login
 * service built as ApiServiceInitializer builds it (the login client stores the auth cookie).
 */
@RunWith(RobolectricTestRunner::class)
@ConscryptMode(ConscryptMode.Mode.OFF)
class LoginPasswordTest {

    /**
     * StandInServer also installs plain preferences for the class, but buildLoginService sets them
     * again for each test, since restoreFactory resets the factory after every test.
     */
    companion object {
        @ClassRule @JvmField val shop = StandInServer()
    }

    /** What the presenter asked the screen to show. */
    private val shown = java.util.Collections.synchronizedList(mutableListOf<String>())

    private val view = object : LoginPasswordView {
        override fun showLoadingDialog() { shown += "loadingDialog" }
        override fun closeScreen() { shown += "close" }
        override fun finishActivity() { shown += "finish" }
        override fun showError() { shown += "loading" }
        override fun hideError() { shown += "loaded" }
        override fun showMessage(message: String?) { shown += "message:$message" }
        override fun showEmailError(error: String?) { shown += "emailError:$error" }
        override fun showPasswordError(error: String?) { shown += "passwordError:$error" }
        override fun showLoginInfo(info: String?, enabled: Boolean, visible: Boolean) { shown += "info:$info" }
    }

    /**
     * This is captured when JUnit creates the instance for a test, before buildLoginService
     * replaces the factory, so restoreFactory puts back the factory that was current then.
     */
    private val appFactory = SecurePrefsFactory.factory

    @After
    fun restoreFactory() {
        SecurePrefsFactory.factory = appFactory
    }

    @Before
    fun buildLoginService() {
        val context = RuntimeEnvironment.getApplication()
        // Robolectric has no Android key store: the login and cookie stores keep plain preferences here.
        SecurePrefsFactory.factory = { c, name, _ -> c.getSharedPreferences(name, Context.MODE_PRIVATE) }
        // Each test starts signed out: the cookie store is read again from this test's preferences.
        CookieStore.instance = null
        AppContextHolder.context = context
        AppConfig.context = context
        val loginClient = OkHttpClient.Builder().addInterceptor(AuthCookieInterceptor(context)).build()
        LoginApiHolder.loginApiService = RetrofitConfig.configureRetrofit(
            Retrofit.Builder().baseUrl("https://localhost:${ShopServer.port()}"), loginClient
        ).build().create(LoginApiService::class.java)
    }

    /**
     * Each call builds a fresh config. Only the phone number differs between the tests, and it
     * picks the server's account.
     */
    private fun config(phone: String) = LoginPasswordConfig(1, "886", 1, phone, RecaptchaClient())

    @Test
    fun testMemberLogsInWithTheRightPassword() = runBlocking {
        // The answer is nullable, so the assertion below reads it with a safe call.
        val answer = config("0912000001").login("tea-time-42", null)

        // Both the server's return code and the app's signed-in state are checked, so a reply that
        // logged nobody in would fail this test.
        assertEquals("API3091", answer?.ReturnCode)
        assertTrue(AuthHelper.isLoggedIn())
    }

    @Test
    fun wrongPasswordShowsThePasswordErrorAndLogsNobodyIn() {
        val context = RuntimeEnvironment.getApplication()
        // Dispatchers.Unconfined starts the coroutine on this thread, but the network call may
        // resume it elsewhere, so the test polls instead of asserting at once.
        val presenter = LoginPasswordPresenterImpl(
            MemberLoginHandler(context, 1, DisposableHolder()), view, config("0912000002"),
            DisposableHolder(), ClientFacade.getInstance(), Dispatchers.Unconfined
        )

        presenter.login("not-the-kettle", null)
        waitFor { shown.any { it.startsWith("passwordError:") } }

        // The recording view logs calls in order, so this exact list also shows that no loading
        // dialog, close, finish or message call happened.
        assertEquals(listOf("loading", "loaded", "passwordError:Wrong password"), shown)
        assertFalse(AuthHelper.isLoggedIn())
    }

    /**
     * The wait lasts up to ten seconds, running queued main-looper tasks and sleeping 20 ms each
     * round. On timeout it returns quietly, so the assertions that follow report the failure.
     */
    private fun waitFor(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!done() && System.currentTimeMillis() < end) {
            ShadowLooper.idleMainLooper()
            Thread.sleep(20)
        }
    }
}
