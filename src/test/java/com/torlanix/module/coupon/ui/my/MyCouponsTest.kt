package com.torlanix.module.coupon.ui.my

import android.content.Context
import androidx.work.Configuration
import androidx.work.WorkManager
import app.config.AppConfig
import app.config.CouponType
import app.coupon.list.CouponListView
import app.coupon.list.Presenter
import app.coupon.rx.CouponRepository
import app.cytero.mapping.PromotionSharePreferenceHelper
import app.http.interceptors.AuthCookieInterceptor
import app.network2.ApiServiceInitializer
import app.res2.AppContextHolder
import app.res2.AppMigrationPrefs
import app.res2.MemberPreferences
import app.secureprefs.SecurePrefsFactory
import app.settings.ShopLanguageSettings
import com.torlanix.module.coupon.service.CouponManager
import com.torlanix.module.coupon.service.CouponService
import com.torlanix.standin.ShopServer
import coupon.ticket2.BaseTicket
import coupon.ticket2.ExpiredTicket
import coupon.ticket2.MyCouponListTicket
import coupon.ticket2.UnlimitedTicket
import io.reactivex.android.plugins.RxAndroidPlugins
import io.reactivex.disposables.CompositeDisposable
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
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import pricing.PriceFormatHelper
import java.io.File

/**
 * "My coupons" as MyCouponPresenter loads it for a signed-in member, against the stand-in shop
 * server: an empty wallet shows the empty state; after the member collects the shop's price
 * coupon, the list shows it between the header and the expired-coupons footer.
 */
@RunWith(RobolectricTestRunner::class)
class MyCouponsTest {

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

    private var shown: List<BaseTicket>? = null
    private var empty = false

    private val view = object : CouponListView {
        override fun setPresenter(presenter: Presenter) {}
        override fun showEmpty() { empty = true }
        override fun showError() {}
        override fun showCoupons(coupons: List<BaseTicket>) { shown = coupons }
        override fun getContext(): Context = RuntimeEnvironment.getApplication()
        override fun setFragmentType(fragmentType: CouponType?) {}
    }

    @Before
    fun setUp() {
        val context = RuntimeEnvironment.getApplication()
        // The session cookie store is encrypted prefs: plain prefs stand in (no AndroidKeyStore here).
        SecurePrefsFactory.factory = { c, name, _ -> c.getSharedPreferences(name, Context.MODE_PRIVATE) }
        AppContextHolder.setApplication(context)
        AppConfig.context = context
        // As the app's start (TorlaNixApplication) does: prices are formatted for the shop.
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
        post("/webapi/Member/CreateMemberRegisterRequest", "countryCode" to "886", "cellPhone" to "0912000078")
        post("/webapi/Member/FinishMemberRegister", "countryCode" to "886", "cellPhone" to "0912000078", "password" to "oolong-tea-8")
    }

    @After
    fun tearDown() {
        SecurePrefsFactory.factory = appFactory
        RxAndroidPlugins.reset()
        RxJavaPlugins.reset()
    }

    @Test
    fun collectedCouponShowsInMyCoupons() {
        val context = RuntimeEnvironment.getApplication()
        val manager = CouponManager(AppMigrationPrefs(), PromotionSharePreferenceHelper(context))
        val repository = CouponRepository(manager, PromotionSharePreferenceHelper(context),
            CouponService(MemberPreferences().getGuid()), AppConfig.getShopId(), MemberPreferences())
        val presenter = MyCouponPresenter(manager, view, CompositeDisposable(), CouponType.CYTERO, repository)

        presenter.loadCoupons()
        assertTrue(empty)

        repository.collectCoupon(401, false, CouponType.CYTERO).blockingFirst()
        presenter.loadCoupons()

        val tickets = shown!!
        assertEquals(UnlimitedTicket, tickets.first())
        assertEquals(ExpiredTicket, tickets.last())
        assertEquals(listOf(401L), tickets.filterIsInstance<MyCouponListTicket>().map { it.detailTarget?.couponId })
    }
}
