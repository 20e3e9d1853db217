package com.torlanix.module.coupon.ui.list

import app.config.AppConfig
import app.config.CouponType
import app.coupon.rx.BrivaNorV2ViewModel
import app.coupon.rx.CouponRepository
import app.coupon3.CouponListView
import app.coupon3.CouponView
import app.cytero.mapping.PromotionSharePreferenceHelper
import app.http.interceptors.AuthCookieInterceptor
import app.network2.ApiServiceInitializer
import app.res2.AppContextHolder
import app.res2.AppMigrationPrefs
import app.res2.MemberPreferences
import com.torlanix.module.coupon.model.CouponInfo
import com.torlanix.module.coupon.model.CouponInfo.CouponStatus
import com.torlanix.module.coupon.service.CouponManager
import com.torlanix.module.coupon.service.CouponService
import com.torlanix.standin.ShopServer
import coupon.ticket.CouponItemType
import coupon.ticket.CouponTicketAction
import coupon.ticket.CouponTicketItem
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
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.io.File

/**
 * The shop's coupon list as CouponListFragment joins it (CouponListPresenter on the services
 * ApiServiceInitializer builds), against the stand-in shop server: a signed-in member sees the
 * shop's price coupon as available, collects it, and the ticket turns to "use".
 */
@RunWith(RobolectricTestRunner::class)
class CouponListCollectTest {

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

    private var shown: List<CouponItemType> = emptyList()

    private val view = object : CouponListView {
        override fun setPresenter(presenter: CouponView) {}
        override fun hideEmpty() {}
        override fun refresh() {}
        override fun showTitle(title: String) {}
        override fun showSubtitle(message: String) {}
        override fun showMessage(message: String) {}
        override fun setCouponList(couponItemTypes: List<CouponItemType>) { shown = couponItemTypes.toList() }
        override fun showLoginPrompt() {}
        override fun hideLoginPrompt() {}
        override fun showClaimDialog() {}
        override fun showCouponDetail(couponInfo: CouponInfo, isUsable: String) {}
        override fun showEmpty() {}
        override fun showError() {}
        override fun showProgress() {}
        override fun scrollToPosition(count: Int) {}
        override fun setCount(position: Int) {}
        override fun showDialog(title: String, message: String) {}
    }

    @Before
    fun setUp() {
        val context = RuntimeEnvironment.getApplication()
        AppContextHolder.setApplication(context)
        AppConfig.context = context
        RxAndroidPlugins.setMainThreadSchedulerHandler { Schedulers.trampoline() }
        RxJavaPlugins.setIoSchedulerHandler { Schedulers.trampoline() }
        ApiServiceInitializer.init(AppConfig, context)
        // A new member registers (the server opens the session); the app keeps the session cookie.
        val login = OkHttpClient.Builder().addInterceptor(AuthCookieInterceptor(context)).build()
        fun post(path: String, vararg form: Pair<String, String>) = login.newCall(
            Request.Builder().url("https://localhost:${ShopServer.port()}$path")
                .post(FormBody.Builder().apply { form.forEach { add(it.first, it.second) } }.build()).build()
        ).execute().close()
        post("/webapi/Member/CreateMemberRegisterRequest", "countryCode" to "886", "cellPhone" to "0912000077")
        post("/webapi/Member/FinishMemberRegister", "countryCode" to "886", "cellPhone" to "0912000077", "password" to "green-tea-7")
    }

    @After
    fun tearDown() {
        RxAndroidPlugins.reset()
        RxJavaPlugins.reset()
    }

    private fun ticket(couponId: Long) = shown.filterIsInstance<CouponTicketItem>().single { it.coupon.couponId == couponId }

    @Test
    fun memberCollectsTheShopCouponFromTheList() {
        val context = RuntimeEnvironment.getApplication()
        val manager = CouponManager(AppMigrationPrefs(), PromotionSharePreferenceHelper(context))
        val repository = CouponRepository(manager, PromotionSharePreferenceHelper(context),
            CouponService(MemberPreferences().getGuid()), AppConfig.getShopId(), MemberPreferences())
        val presenter = CouponListPresenter(context, manager, view, DisposableHolder(), BrivaNorV2ViewModel(context),
            CouponType.CYTERO, repository)

        presenter.loadCoupons(false)
        assertEquals("NT$200 off from NT$2,000", ticket(401).coupon.name)
        assertEquals(CouponStatus.AVAILABLE, ticket(401).coupon.status)

        presenter.collectCouponById(401, false)
        assertEquals(CouponTicketAction.Use, ticket(401).action)

        presenter.loadCoupons(false)
        assertEquals(CouponStatus.COLLECTED, ticket(401).coupon.status)
    }
}
