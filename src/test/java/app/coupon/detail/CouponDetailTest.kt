package app.coupon.detail

import android.content.Context
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.work.Configuration
import androidx.work.WorkManager
import app.config.AppConfig
import app.coupon.rx.CouponRepository
import app.cytero.mapping.PromotionSharePreferenceHelper
import app.http.interceptors.AuthCookieInterceptor
import app.network2.ApiServiceInitializer
import app.res2.AppContextHolder
import app.res2.AppMigrationPrefs
import app.res2.MemberPreferences
import app.secureprefs.SecurePrefsFactory
import app.settings.ShopLanguageSettings
import com.torlanix.module.coupon.model.CouponInfo.CouponStatus
import com.torlanix.module.coupon.service.CouponManager
import com.torlanix.module.coupon.service.CouponService
import com.torlanix.standin.ShopServer
import coupon.ticket.store.DisposableHolder
import io.reactivex.android.plugins.RxAndroidPlugins
import io.reactivex.plugins.RxJavaPlugins
import io.reactivex.schedulers.Schedulers
import okhttp3.FormBody
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import pricing.PriceFormatHelper
import java.io.File

/**
 * A coupon's detail page as DetailFragment builds it (CouponDetailLayout from the coupon list,
 * CouponDetailPresenter on the coupon repository), against the stand-in shop server.
 */
@RunWith(RobolectricTestRunner::class)
class CouponDetailTest {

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
        AppContextHolder.setApplication(context)
        AppConfig.context = context
        PriceFormatHelper.init(ShopLanguageSettings(context))
        // App startup initializers do not run under Robolectric; the request interceptors use WorkManager.
        if (!WorkManager.isInitialized()) WorkManager.initialize(context, Configuration.Builder().build())
        RxAndroidPlugins.setMainThreadSchedulerHandler { Schedulers.trampoline() }
        RxJavaPlugins.setIoSchedulerHandler { Schedulers.trampoline() }
        ApiServiceInitializer.init(AppConfig, context)
        // A new member registers (the server opens the session); the app keeps the session cookie.
        val login = OkHttpClient.Builder().addInterceptor(AuthCookieInterceptor(context)).build()
        fun post(path: String, vararg form: Pair<String, String>) = login.newCall(
            Request.Builder().url("https://localhost:${ShopServer.port()}$path")
                .post(FormBody.Builder().apply { form.forEach { add(it.first, it.second) } }.build()).build()
        ).execute().close()
        post("/webapi/Member/CreateMemberRegisterRequest", "countryCode" to "886", "cellPhone" to "0912000079")
        post("/webapi/Member/FinishMemberRegister", "countryCode" to "886", "cellPhone" to "0912000079", "password" to "jasmine-9")
    }

    @After
    fun tearDown() {
        SecurePrefsFactory.factory = appFactory
        RxAndroidPlugins.reset()
        RxJavaPlugins.reset()
    }

    @Test
    fun couponOpenedFromTheListShowsItsDetail() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val manager = CouponManager(AppMigrationPrefs(), PromotionSharePreferenceHelper(activity))
        val repository = CouponRepository(manager, PromotionSharePreferenceHelper(activity),
            CouponService(MemberPreferences().getGuid()), AppConfig.getShopId(), MemberPreferences())
        // As CouponScreenProvider and CouponPresenterProvider build them for the route's arguments.
        val layout = CouponDetailLayout(activity).apply { setFrom("arg_from_other") }
        val presenter = CouponDetailPresenter(activity, layout, DisposableHolder(), manager, 401L, 0L,
            "arg_from_other", repository)
        layout.setPresenter(presenter)

        presenter.showUsage()

        assertEquals("NT$200 off from NT$2,000", layout.coupon!!.name)
        assertEquals(CouponStatus.AVAILABLE, layout.coupon!!.status)
        assertEquals(View.VISIBLE, layout.contentView.visibility)
        assertEquals(View.GONE, layout.errorView.visibility)
        assertTrue(layout.contentContainer.childCount > 0)
    }
}
