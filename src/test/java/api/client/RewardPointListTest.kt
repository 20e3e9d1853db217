package api.client

import android.content.Context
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
 * The reward point list the member zone opens, read through RewardPointApi from the stand-in shop
 * server after a test member signs in (services built as ApiServiceInitializer builds them).
 */
@RunWith(RobolectricTestRunner::class)
class RewardPointListTest {

    companion object {
        @ClassRule @JvmField val shop = StandInServer()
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
    fun signedInMemberSeesTheShopsRewardPointActivities() = runBlocking {
        val context = RuntimeEnvironment.getApplication()
        val host = Retrofit.Builder().baseUrl("https://localhost:${ShopServer.port()}")
        LoginApiHolder.loginApiService = RetrofitConfig.configureRetrofit(
            host, OkHttpClient.Builder().addInterceptor(AuthCookieInterceptor(context)).build()
        ).build().create(LoginApiService::class.java)
        WebApiClient.webApiService = RetrofitConfig.configureRetrofit(
            Retrofit.Builder().baseUrl("https://localhost:${ShopServer.port()}"),
            OkHttpClient.Builder().addInterceptor(CookieInterceptor(context)).build()
        ).build().create(WebApiServiceKt::class.java)
        // Sign-in comes before the list call, so the list is read for a signed-in member.
        LoginPasswordConfig(1, "886", 1, "0912000001", RecaptchaClient()).login("tea-time-42", null)

        val root = RewardPointApi.getRewardPointList(1)

        assertEquals("API0001", root.returnCode)
        assertEquals(listOf("Spring tea stamps", "Teapot collector"), root.rewardPointListDatum?.rewardPointLists?.map { it.name })
    }
}
