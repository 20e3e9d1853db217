/*
 * Drives CouponListPresenter against the local shop server (StandInServer) for a member that setUp
 * signs up over HTTP, with the session cookie kept by AuthCookieInterceptor. The first test uses a
 * fake CouponListView that records the last list and the claim-all count. The second uses the real
 * list view and its adapter. The third goes through the app's navigation instead. Rx work runs on
 * the calling thread, so each presenter call has updated the view when it returns; tearDown puts
 * back the schedulers and the prefs factory.
 */
package com.torlanix.module.coupon.ui.list

import android.content.Context
import androidx.appcompat.app.AppCompatActivity
import androidx.work.Configuration
import androidx.work.WorkManager
import app.config.AppConfig
import app.config.CouponType
import app.coupon.rx.BrivaNorV2ViewModel
import app.coupon.rx.CouponRepository
import app.coupon.redeem.CouponHeaderView
import app.coupon3.CouponListView
import app.coupon3.CouponView
import app.customui.NavigationHandler
import com.torlanix.TorlaNixApplication
import com.torlanix.brivanor.MemberZoneApp
import com.torlanix.data.model.customui.NavigationAction
import com.torlanix.module.coupon.ui.CouponMainActivity
import com.torlanix.standin.AppStart
import com.torlanix.standin.ContentScreens
import app.cytero.mapping.PromotionSharePreferenceHelper
import app.http.interceptors.AuthCookieInterceptor
import app.network2.ApiServiceInitializer
import app.res2.AppContextHolder
import app.res2.AppMigrationPrefs
import app.res2.MemberPreferences
import app.secureprefs.SecurePrefsFactory
import app.settings.ShopLanguageSettings
import com.torlanix.module.coupon.model.CouponInfo
import com.torlanix.module.coupon.model.CouponInfo.CouponStatus
import com.torlanix.module.coupon.service.CouponManager
import com.torlanix.module.coupon.service.CouponService
import com.torlanix.standin.ShopServer
import com.torlanix.standin.StandInServer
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
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import pricing.PriceFormatHelper

/**
 * The shop's coupon list as CouponListFragment joins it (CouponListPresenter on the services
 * ApiServiceInitializer builds), against the stand-in shop server: a signed-in member sees the
 * shop's price coupon as available, collects it, and the ticket turns to "use"; the bottom bar's
 * coupon entry (NavToCoupon) opens the list with the shop's coupons to take.
 */
@RunWith(RobolectricTestRunner::class)
class CouponListCollectTest {

    /**
     * One server serves all tests of the class.
     */
    companion object {
        @ClassRule @JvmField val shop = StandInServer()

        // Each test signs up its own member, so one test's coupons never show in another's list.
        private var nextPhone = 770
    }

    /**
     * Read when the test instance is built, before setUp replaces it, so tearDown can restore it.
     */
    private val appFactory = SecurePrefsFactory.factory

    /**
     * A copy of the last list given to setCouponList; ticket() searches it.
     */
    private var shown: List<CouponItemType> = emptyList()
    /**
     * Stays -1 until scrollToPosition is called, so a missing call fails the claim-all assertion.
     */
    private var claimAllCount = -1

    /**
     * Only setCouponList and scrollToPosition record anything; all other callbacks do nothing.
     */
    private val view = object : CouponListView {
        override fun setPresenter(presenter: CouponView) {}
        override fun hideEmpty() {}
        override fun refresh() {}
        override fun showTitle(title: String) {}
        override fun showSubtitle(message: String) {}
        override fun showMessage(message: String) {}
        // toList copies the list, so later changes to the presenter's list do not alter what the
        // test reads.
        override fun setCouponList(couponItemTypes: List<CouponItemType>) { shown = couponItemTypes.toList() }
        override fun showLoginPrompt() {}
        override fun hideLoginPrompt() {}
        override fun showClaimDialog() {}
        override fun showCouponDetail(couponInfo: CouponInfo, isUsable: String) {}
        override fun showEmpty() {}
        override fun showError() {}
        override fun showProgress() {}
        // The test reads this argument as the claim-all popup's count of coupons to collect.
        override fun scrollToPosition(count: Int) { claimAllCount = count }
        override fun setCount(position: Int) {}
        override fun showDialog(title: String, message: String) {}
    }

    @Before
    fun setUp() {
        val context = RuntimeEnvironment.getApplication()
        // The session cookie store is encrypted prefs: plain prefs stand in (no AndroidKeyStore here).
        SecurePrefsFactory.factory = { c, name, _ -> c.getSharedPreferences(name, Context.MODE_PRIVATE) }
        // These globals are set before ApiServiceInitializer.init and before any presenter or
        // repository is built.
        AppContextHolder.setApplication(context)
        AppConfig.context = context
        PriceFormatHelper.init(ShopLanguageSettings(context))
        // App startup initializers do not run under Robolectric; the request interceptors use WorkManager.
        if (!WorkManager.isInitialized()) WorkManager.initialize(context, Configuration.Builder().build())
        // Main-thread and io work run on the trampoline, so loadCoupons and collectCouponById
        // finish before returning.
        RxAndroidPlugins.setMainThreadSchedulerHandler { Schedulers.trampoline() }
        RxJavaPlugins.setIoSchedulerHandler { Schedulers.trampoline() }
        // Builds the API services from AppConfig with the context set above.
        ApiServiceInitializer.init(AppConfig, context)
        // A new member registers (the server opens the session); the app keeps the session cookie.
        val login = OkHttpClient.Builder().addInterceptor(AuthCookieInterceptor(context)).build()
        // Sends a form POST over https to the local server's port and closes the response unread;
        // only the cookie it leaves matters.
        fun post(path: String, vararg form: Pair<String, String>) = login.newCall(
            Request.Builder().url("https://localhost:${ShopServer.port()}$path")
                .post(FormBody.Builder().apply { form.forEach { add(it.first, it.second) } }.build()).build()
        ).execute().close()
        // The counter grows after each use, giving numbers such as 0912000770, then 0912000771.
        val phone = "0912000" + nextPhone++
        post("/webapi/Member/CreateMemberRegisterRequest", "countryCode" to "886", "cellPhone" to phone)
        // Registration is finished with the same country code and phone as the request before it.
        post("/webapi/Member/FinishMemberRegister", "countryCode" to "886", "cellPhone" to phone, "password" to "green-tea-7")
    }

    @After
    fun tearDown() {
        // Restores the factory saved in appFactory.
        SecurePrefsFactory.factory = appFactory
        RxAndroidPlugins.reset()
        RxJavaPlugins.reset()
    }

    /**
     * Reads the member's guid from MemberPreferences and the shop id from AppConfig as they stand
     * when called.
     */
    private fun repository(context: Context, manager: CouponManager) = CouponRepository(manager,
        PromotionSharePreferenceHelper(context), CouponService(MemberPreferences().getGuid()), AppConfig.getShopId(),
        MemberPreferences())

    /**
     * single throws unless exactly one ticket carries the id, so a missing or duplicated coupon
     * fails the test.
     */
    private fun ticket(couponId: Long) = shown.filterIsInstance<CouponTicketItem>().single { it.coupon.couponId == couponId }

    @Test
    fun memberCollectsTheShopCouponFromTheList() {
        val context = RuntimeEnvironment.getApplication()
        val manager = CouponManager(AppMigrationPrefs(), PromotionSharePreferenceHelper(context))
        // The presenter reports to the fake view and loads the CYTERO coupon type.
        val presenter = CouponListPresenter(context, manager, view, DisposableHolder(), BrivaNorV2ViewModel(context),
            CouponType.CYTERO, repository(context, manager))

        // Fills shown through setCouponList.
        presenter.loadCoupons(false)
        assertEquals("NT$200 off from NT$2,000", ticket(401).coupon.name)
        assertEquals(CouponStatus.AVAILABLE, ticket(401).coupon.status)
        // the claim-all popup counts the coupons the list offers to take
        assertEquals(shown.filterIsInstance<CouponTicketItem>().count { it.action == CouponTicketAction.Collect }, claimAllCount)

        // The ticket's action turns to Use without a reload; the reload after it then reports the
        // coupon's status as COLLECTED.
        presenter.collectCouponById(401, false)
        assertEquals(CouponTicketAction.Use, ticket(401).action)

        presenter.loadCoupons(false)
        assertEquals(CouponStatus.COLLECTED, ticket(401).coupon.status)
    }

    @Test
    fun claimAllRowCollectsTheShopCouponsOnTheListScreen() {
        // An activity taken through its full lifecycle hosts the real list views.
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val manager = CouponManager(AppMigrationPrefs(), PromotionSharePreferenceHelper(activity))
        // As CouponListViewFactory and CouponListFragment set up the list screen.
        val listView = com.torlanix.module.coupon.ui.list.CouponListView(activity).apply {
            setCouponManager(manager)
            setOnCouponListRefreshedListener {}
            setKeyInView(CouponHeaderView(activity))
        }
        // The presenter is not kept; from here on the test acts only through listView's adapter.
        CouponListPresenter(activity, manager, listView, DisposableHolder(), BrivaNorV2ViewModel(activity),
            CouponType.CYTERO, repository(activity, manager))

        // The !! fails the test with an exception if no claim-all handler was set.
        listView.adapter.onClaimAllClick!!.invoke()

        // Reads the adapter's own items, so ticket() checks what the real list holds.
        shown = listView.adapter.items
        assertEquals(CouponTicketAction.Use, ticket(401).action)
        assertEquals(CouponStatus.COLLECTED, ticket(401).coupon.status)
    }

    @Test
    @Config(application = TorlaNixApplication::class)
    fun bottomBarCouponEntryOpensTheShopsCouponList() {
        // Starts the app through ContentScreens and follows the bottom bar's coupon action; the
        // cast below fails if another screen opens.
        NavigationHandler(ContentScreens.launchApp(RuntimeEnvironment.getApplication())).navigate(NavigationAction.NavToCoupon, null)
        val list = MemberZoneApp.nextScreen() as CouponMainActivity
        // The shop's coupon shows as a ticket (the list's only child is its layout's root).
        MemberZoneApp.waitFor { AppStart.text(list.window.decorView, "NT$200 off from NT$2,000") != null }
        // On failure, the message lists every text on the screen.
        assertTrue(MemberZoneApp.texts(list.window.decorView).toString(), AppStart.text(list.window.decorView, "NT$200 off from NT$2,000") != null)
    }
}
