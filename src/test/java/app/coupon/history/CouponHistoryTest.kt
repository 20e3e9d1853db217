/*
 * Signs a test member in, collects a coupon through a CouponRepository, then marks it used with a
 * direct POST that carries the stored auth cookie. The app is then launched and sent to the coupon
 * screen, and the test taps the history tab. It waits for a history row with a name before
 * checking that name. The @Before and @After hooks set up the member and restore the preference
 * factory and the Rx hooks.
 */
package app.coupon.history

import app.config.AppConfig
import app.coupon.rx.CouponRepository
import app.cytero.mapping.PromotionSharePreferenceHelper
import app.prefs.CookieStore
import app.res2.AppMigrationPrefs
import app.res2.MemberPreferences
import app.secureprefs.SecurePrefsFactory
import app.config.CouponType
import app.customui.NavigationHandler
import com.torlanix.TorlaNixApplication
import com.torlanix.brivanor.MemberZoneApp
import com.torlanix.data.model.customui.NavigationAction
import com.torlanix.module.coupon.ui.CouponMainActivity
import com.torlanix.standin.AppStart
import com.torlanix.standin.ContentScreens
import coupon.history.CouponHistoryItemView
import com.torlanix.module.coupon.service.CouponManager
import com.torlanix.module.coupon.service.CouponService
import com.torlanix.standin.ShopServer
import com.torlanix.standin.SignedInApp
import com.torlanix.standin.StandInServer
import io.reactivex.android.plugins.RxAndroidPlugins
import io.reactivex.plugins.RxJavaPlugins
import okhttp3.FormBody
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.After
import org.junit.Assert.assertEquals
import org.robolectric.annotation.Config
import org.junit.Before
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * The coupon usage history: the coupon screen (NavToCoupon) and its history tab, where
 * CouponHistoryFragment loads it (CouponHistoryLoader) from the stand-in shop server: a coupon the
 * member collected and used shows in a history row.
 */
@RunWith(RobolectricTestRunner::class)
class CouponHistoryTest {

    companion object {
        @ClassRule @JvmField val shop = StandInServer()
    }

    private val appFactory = SecurePrefsFactory.factory

    @Before
    fun setUp() {
        val context = RuntimeEnvironment.getApplication()
        SignedInApp.setUp(context, "0912000081", "pu-erh-1")
    }

    @After
    fun tearDown() {
        SecurePrefsFactory.factory = appFactory
        RxAndroidPlugins.reset()
        // Rx hooks go back to their defaults after each test.
        RxJavaPlugins.reset()
    }

    @Test
    @Config(application = TorlaNixApplication::class)
    fun couponUsedByTheMemberShowsInTheHistoryTab() {
        val context = RuntimeEnvironment.getApplication()
        val manager = CouponManager(AppMigrationPrefs(), PromotionSharePreferenceHelper(context))
        val repository = CouponRepository(manager, PromotionSharePreferenceHelper(context),
            CouponService(MemberPreferences().getGuid()), AppConfig.getShopId(), MemberPreferences())
        // blockingFirst waits for the first emission, so the coupon is collected before it is
        // spent.
        repository.collectCoupon(401, false, CouponType.CYTERO).blockingFirst()
        // The member spends the coupon in a store (the session the app keeps).
        OkHttpClient().newCall(Request.Builder().url("https://localhost:${ShopServer.port()}/api/coupon/shop/401/use")
            .header("Cookie", "auth=" + CookieStore.getInstance(context).getAuthCookie())
            .post(FormBody.Builder().build()).build()).execute().close()

        // The coupon screen's history tab lists it in its rows (CouponHistoryItemView).
        NavigationHandler(ContentScreens.launchApp(context)).navigate(NavigationAction.NavToCoupon, null)
        // The coupon screen the navigation opened; the cast fails the test if another screen came
        // up.
        val coupons = MemberZoneApp.nextScreen() as CouponMainActivity
        AppStart.tap(coupons.window.decorView, "Coupon history")
        // Rows fill in after the history loads, so the test waits for one whose name text is not
        // empty instead of taking the first row it finds.
        val row = AppStart.await {
            AppStart.find(coupons.window.decorView, CouponHistoryItemView::class.java) { it.couponNameView.text.isNotEmpty() }
        }
        // The row lists the coupon that was collected and used.
        assertEquals("NT$200 off from NT$2,000", row.couponNameView.text.toString())
    }
}
