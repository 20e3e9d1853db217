package coupon.store

import android.os.Looper
import app.config.AppConfig
import app.coupon.rx.CouponRepository
import app.cytero.mapping.PromotionSharePreferenceHelper
import app.res2.AppContextHolder
import app.res2.AppMigrationPrefs
import app.res2.MemberPreferences
import com.torlanix.module.coupon.service.CouponManager
import com.torlanix.module.coupon.service.CouponService
import com.torlanix.standin.GraphQlClients
import com.torlanix.standin.StandInServer
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The store-coupon list as StoreCouponListFragment loads it (StoreCouponListViewModel on the
 * coupon repository), against the stand-in shop server: the shop's in-store coupons are listed,
 * not its online-only ones.
 */
@RunWith(RobolectricTestRunner::class)
class StoreCouponsTest {

    companion object {
        @ClassRule @JvmField val shop = StandInServer()
    }

    @Before
    fun setUp() {
        AppContextHolder.setApplication(RuntimeEnvironment.getApplication())
        AppConfig.context = RuntimeEnvironment.getApplication()
        GraphQlClients.useStandIn()
    }

    @Test
    fun inStoreCouponsAreListed() {
        val context = RuntimeEnvironment.getApplication()
        val manager = CouponManager(AppMigrationPrefs(), PromotionSharePreferenceHelper(context))
        val viewModel = StoreCouponListViewModel(CouponRepository(manager, PromotionSharePreferenceHelper(context),
            CouponService(MemberPreferences().getGuid()), AppConfig.getShopId(), MemberPreferences()))

        viewModel.getAllCoupons(true)
        // The query runs on the IO dispatcher and the list is posted back on the main thread.
        val deadline = System.currentTimeMillis() + 10_000
        while (viewModel.couponList.value == null && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }

        // 402 (free mug) is used in the store; 401 (NT$200 off) is online only.
        assertEquals(listOf(402L), viewModel.couponList.value!!.feed.map { it.id })
    }
}
