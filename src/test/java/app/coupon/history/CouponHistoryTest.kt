package app.coupon.history

import app.config.AppConfig
import app.coupon.rx.CouponRepository
import app.cytero.mapping.PromotionSharePreferenceHelper
import app.prefs.CookieStore
import app.res2.AppMigrationPrefs
import app.res2.MemberPreferences
import app.secureprefs.SecurePrefsFactory
import app.config.CouponType
import app.coupon.history.model.CouponHistoryDataItem
import app.coupon.history.model.CouponHistoryItem
import app.coupon.history.model.CouponHistoryFooterItem
import com.torlanix.module.coupon.service.CouponManager
import com.torlanix.module.coupon.service.CouponService
import com.torlanix.standin.ShopServer
import com.torlanix.standin.SignedInApp
import com.torlanix.standin.StandInServer
import coupon.ticket.store.DisposableHolder
import io.reactivex.android.plugins.RxAndroidPlugins
import io.reactivex.plugins.RxJavaPlugins
import okhttp3.FormBody
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * The coupon usage history as CouponHistoryFragment loads it (CouponHistoryLoader on the coupon
 * repository), against the stand-in shop server: a coupon the member collected and used shows in it.
 */
@RunWith(RobolectricTestRunner::class)
class CouponHistoryTest {

    companion object {
        @ClassRule @JvmField val shop = StandInServer()
    }

    private val appFactory = SecurePrefsFactory.factory

    private var shown: List<CouponHistoryItem> = emptyList()

    private val view = object : CouponHistoryView {
        override fun setPresenter(presenter: CouponHistoryPresenter) {}
        override fun showProgress() {}
        override fun hideProgress() {}
        override fun showErrorMessage(message: String) {}
        override fun showCoupons(couponHistory: List<CouponHistoryItem>) { shown = couponHistory }
    }

    @Before
    fun setUp() {
        val context = RuntimeEnvironment.getApplication()
        SignedInApp.setUp(context, "0912000081", "pu-erh-1")
    }

    @After
    fun tearDown() {
        SecurePrefsFactory.factory = appFactory
        RxAndroidPlugins.reset()
        RxJavaPlugins.reset()
    }

    @Test
    fun couponUsedByTheMemberShowsInTheHistory() {
        val context = RuntimeEnvironment.getApplication()
        val manager = CouponManager(AppMigrationPrefs(), PromotionSharePreferenceHelper(context))
        val repository = CouponRepository(manager, PromotionSharePreferenceHelper(context),
            CouponService(MemberPreferences().getGuid()), AppConfig.getShopId(), MemberPreferences())
        repository.collectCoupon(401, false, CouponType.CYTERO).blockingFirst()
        // The member spends the coupon in a store (the session the app keeps).
        OkHttpClient().newCall(Request.Builder().url("https://localhost:${ShopServer.port()}/api/coupon/shop/401/use")
            .header("Cookie", "auth=" + CookieStore.getInstance(context).getAuthCookie())
            .post(FormBody.Builder().build()).build()).execute().close()

        CouponHistoryLoader(view, DisposableHolder(), repository).load()

        val used = shown.filterIsInstance<CouponHistoryDataItem>().map { it.eventInfo }
        assertEquals(listOf("NT$200 off from NT$2,000"), used.map { it.couponName })
        assertEquals(false, used.single().isExpired)
        assertEquals(true, shown.last() is CouponHistoryFooterItem)
    }
}
