package app.lanbetro

import android.content.Context
import api.client.LoginApiHolder
import api.client.WebApiClient
import app.config.AppConfig
import app.http.interceptors.AuthCookieInterceptor
import app.http.interceptors.CookieInterceptor
import app.network2.RetrofitConfig
import app.res2.AppContextHolder
import app.secureprefs.SecurePrefsFactory
import com.torlanix.retrofit.apiservice.LoginApiService
import com.torlanix.retrofit.apiservice.WebApiServiceKt
import com.torlanix.standin.ShopServer
import com.torlanix.standin.StandInServer
import dialoglisteners.LoginPasswordConfig
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import recaptcha.RecaptchaClient
import retrofit2.Retrofit

/**
 * The member zone's VIP data (BrivaNorRepoImpl.getVipInfo, which the member zone view model
 * collects) for a test member signed in on the stand-in shop server.
 */
@RunWith(RobolectricTestRunner::class)
class BrivaNorRepoImplTest {

    companion object {
        /**
         * Started once for the class and stopped after its last test.
         */
        @ClassRule @JvmField val shop = StandInServer()
    }

    private val context = RuntimeEnvironment.getApplication()

    private fun services() {
        LoginApiHolder.loginApiService = RetrofitConfig.configureRetrofit(
            Retrofit.Builder().baseUrl("https://localhost:${ShopServer.port()}"),
            OkHttpClient.Builder().addInterceptor(AuthCookieInterceptor(context)).build()
        ).build().create(LoginApiService::class.java)
        WebApiClient.webApiService = RetrofitConfig.configureRetrofit(
            Retrofit.Builder().baseUrl("https://localhost:${ShopServer.port()}"),
            OkHttpClient.Builder().addInterceptor(CookieInterceptor(context)).build()
        ).build().create(WebApiServiceKt::class.java)
    }

    private val appFactory = SecurePrefsFactory.factory

    @Before
    fun nameTheAppContext() {
        AppContextHolder.context = RuntimeEnvironment.getApplication()
        AppConfig.context = RuntimeEnvironment.getApplication()
        // Robolectric has no Android key store: the login and cookie stores keep plain preferences here.
        SecurePrefsFactory.factory = { context, name, _ -> context.getSharedPreferences(name, Context.MODE_PRIVATE) }
    }

    @After
    fun restoreFactory() {
        SecurePrefsFactory.factory = appFactory
    }

    @Test
    fun memberZoneShowsTheSignedInMember() = runBlocking {
        services()
        LoginPasswordConfig(1, "886", 1, "0912000002", RecaptchaClient()).login("kettle-7", null)

        // first() takes the flow's first value and cancels the rest; the arguments 1 and true are
        // passed as given.
        val root = BrivaNorRepoImpl().getVipInfo(1, true).first()

        assertEquals("API0001", root.returnCode)
        // The member code the server holds for this signed-in member.
        assertEquals("tw9002", root.datum.memberCode)
    }
}
