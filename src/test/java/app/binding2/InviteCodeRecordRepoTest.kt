package app.binding2

import android.content.Context
import api.client.LoginApiHolder
import api.client.WebApiClient
import app.config.AppConfig
import app.http.interceptors.AuthCookieInterceptor
import app.http.interceptors.CookieInterceptor
import app.network2.RetrofitConfig
import app.res2.AppContextHolder
import app.secureprefs.SecurePrefsFactory
import com.torlanix.R
import com.torlanix.retrofit.apiservice.LoginApiService
import com.torlanix.retrofit.apiservice.WebApiServiceKt
import com.torlanix.standin.ShopServer
import com.torlanix.standin.StandInServer
import dialoglisteners.LoginPasswordConfig
import invitecode.InviteCodeItem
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
import org.robolectric.shadows.ShadowLooper
import recaptcha.RecaptchaClient
import retrofit2.Retrofit

/**
 * The invite record rows of a signed-in test member, from the stand-in shop server: what each
 * finished or cancelled mission shows as status and reward.
 */
@RunWith(RobolectricTestRunner::class)
class InviteCodeRecordRepoTest {

    companion object {
        @ClassRule @JvmField val shop = StandInServer()
    }

    private val context = RuntimeEnvironment.getApplication()

    private fun signIn() = runBlocking {
        LoginApiHolder.loginApiService = RetrofitConfig.configureRetrofit(
            Retrofit.Builder().baseUrl("https://localhost:${ShopServer.port()}"),
            OkHttpClient.Builder().addInterceptor(AuthCookieInterceptor(context)).build()
        ).build().create(LoginApiService::class.java)
        WebApiClient.webApiService = RetrofitConfig.configureRetrofit(
            Retrofit.Builder().baseUrl("https://localhost:${ShopServer.port()}"),
            OkHttpClient.Builder().addInterceptor(CookieInterceptor(context)).build()
        ).build().create(WebApiServiceKt::class.java)
        LoginPasswordConfig(1, "886", 1, "0912000001", RecaptchaClient()).login("tea-time-42", null)
    }

    /**
     * The reward title resource with text filled in; for example, reward("50 points") is that
     * title with "50 points" inserted.
     */
    private fun reward(text: String) = context.getString(R.string.invite_code_record_reward_title, text)

    /**
     * Fills the status resource with the text of another resource; for example,
     * status(R.string.invite_code_record_status_cancel) inserts the cancel text.
     */
    private fun status(id: Int) = context.getString(R.string.invite_code_record_status, context.getString(id))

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
    fun finishedMissionsShowTheirRewardOrWhyThereIsNone() = runBlocking {
        signIn()
        val repo = InviteCodeRecordRepo(context)

        // Each row is cast to Complete, so any other kind of row fails the test with a
        // ClassCastException.
        val rows = repo.getCompleteList(0, 10).map { it as InviteCodeItem.Complete }

        // Four finished records are expected, in this order: one with a points text, one whose
        // reward is the none text, one empty and one " - ".
        assertEquals(
            listOf(reward("50 points"), reward(context.getString(R.string.invite_code_record_reward_none)), reward(""), reward(" - ")),
            rows.map { it.reward }
        )
        // The first three rows read complete and the fourth reads cancelled.
        assertEquals(
            listOf(R.string.invite_code_record_status_complete, R.string.invite_code_record_status_complete,
                R.string.invite_code_record_status_complete, R.string.invite_code_record_status_cancel).map { status(it) },
            rows.map { it.status }
        )
        // Runs what is queued on the main looper, so a count delivered through it is set before
        // the LiveData is read.
        ShadowLooper.idleMainLooper()
        // 4 matches the four finished rows checked above.
        assertEquals(4, repo.completeCountLiveData.value)
    }

    @Test
    fun missionsInProgressShowNoStatusText() = runBlocking {
        signIn()

        val rows = InviteCodeRecordRepo(context).getProcessingList(0, 10)

        // One in-progress record is expected, and its status text is empty.
        assertEquals(listOf(""), rows.map { (it as InviteCodeItem.Processing).status })
    }
}
