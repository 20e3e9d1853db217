package coupon.store

import android.content.ClipboardManager
import android.os.Looper
import android.view.View
import android.widget.TextView
import app.config.AppConfig
import app.coupon.rx.CouponRepository
import app.cytero.mapping.PromotionSharePreferenceHelper
import app.res2.AppContextHolder
import app.res2.AppMigrationPrefs
import app.res2.MemberPreferences
import app.resources.StringIds
import app.resources.ViewIds
import callero.Router
import com.torlanix.TorlaNixApplication
import com.torlanix.brivanor.MemberZoneApp
import com.torlanix.module.coupon.service.CouponManager
import com.torlanix.module.coupon.service.CouponService
import com.torlanix.standin.AppStart
import com.torlanix.standin.GraphQlClients
import com.torlanix.standin.StandInServer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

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

    /**
     * A member opens the store coupons from the side menu (the coupon screen's store tab),
     * the free mug shows as takeable, its detail offers the take button, and once tapped the coupon
     * is the member's.
     */
    @Test
    @Config(application = TorlaNixApplication::class)
    fun memberTakesAStoreCoupon() {
        val main = MemberZoneApp.signedInMain("0912000003", "matcha-3")
        Router.createRouteMeta("list", "Coupon").navigate(main, null)
        val coupons = MemberZoneApp.nextScreen()
        // The row is the ticket's item view, the title's ancestor that takes the tap.
        val row = { AppStart.find(coupons.window.decorView, TextView::class.java) {
            it.id == ViewIds.store_coupon_ticket_title && it.text.toString() == "Free mug with any teapot" }?.let { t ->
            generateSequence(t as View) { it.parent as? View }.firstOrNull { it.hasOnClickListeners() } } }
        MemberZoneApp.waitFor { row()?.isShown == true }
        assertTrue(row()!!.findViewById<View>(ViewIds.store_coupon_ticket_status_mask).visibility != View.VISIBLE)
        row()!!.performClick()
        val detail = MemberZoneApp.nextScreen()
        val take = { detail.findViewById<TextView>(ViewIds.coupon_detail_status_btn) }
        MemberZoneApp.waitFor { take()?.text == detail.getString(StringIds.btn_coupon_take) }
        take().performClick()
        MemberZoneApp.waitFor { MemberZoneApp.serverGet("/api/coupon/my").contains("Free mug with any teapot") }
        assertTrue(MemberZoneApp.serverGet("/api/coupon/my").contains("Free mug with any teapot"))
    }

    /** A coupon's detail, opened with serial mode off (as it starts), leaves the clipboard as it was. */
    @Test
    @Config(application = TorlaNixApplication::class)
    fun couponDetailLeavesTheClipboardAlone() {
        val main = MemberZoneApp.signedInMain("0912000003", "matcha-3")
        Router.routeCoupon(402L).navigate(main, null)
        val detail = MemberZoneApp.nextScreen()
        MemberZoneApp.waitFor { detail.findViewById<TextView>(ViewIds.id_tv_coupon_detail_titlebar)?.text?.toString() == "Free mug with any teapot" }
        assertFalse(detail.getSystemService(ClipboardManager::class.java).hasPrimaryClip())
    }
}
