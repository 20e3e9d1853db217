/*
 * Builds a coupon's detail page in a plain activity, wired up the way the app wires it. A
 * CouponManager is shared by the presenter and a CouponRepository, the CouponDetailLayout is
 * marked as opened from elsewhere, and the CouponDetailPresenter is tied back to the layout. After
 * showUsage the test checks the shown coupon, the visible content and the collect button. It then
 * taps the button and reads the popup's message.
 */
package app.coupon.detail

import android.os.Looper
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import app.config.AppConfig
import app.coupon.rx.CouponRepository
import app.cytero.mapping.PromotionSharePreferenceHelper
import app.res2.AppMigrationPrefs
import app.resources.StringIds
import app.res2.MemberPreferences
import app.secureprefs.SecurePrefsFactory
import com.torlanix.module.coupon.model.CouponInfo.CouponStatus
import com.torlanix.module.coupon.service.CouponManager
import com.torlanix.module.coupon.service.CouponService
import com.torlanix.standin.SignedInApp
import com.torlanix.standin.StandInServer
import coupon.ticket.store.DisposableHolder
import io.reactivex.android.plugins.RxAndroidPlugins
import io.reactivex.plugins.RxJavaPlugins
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
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog

/**
 * A coupon's detail page as DetailFragment builds it (CouponDetailLayout from the coupon list,
 * CouponDetailPresenter on the coupon repository), against the stand-in shop server.
 */
@RunWith(RobolectricTestRunner::class)
class CouponDetailTest {

    companion object {
        @ClassRule @JvmField val shop = StandInServer()
    }

    private val appFactory = SecurePrefsFactory.factory

    @Before
    fun setUp() {
        val context = RuntimeEnvironment.getApplication()
        // Passes the test member's account to SignedInApp before each test.
        SignedInApp.setUp(context, "0912000079", "jasmine-9")
    }

    @After
    fun tearDown() {
        SecurePrefsFactory.factory = appFactory
        // Puts the RxAndroid and RxJava plugin hooks back to their defaults, so a hook set during
        // this test does not reach later tests.
        RxAndroidPlugins.reset()
        RxJavaPlugins.reset()
    }

    @Test
    fun couponOpenedFromTheListShowsItsDetail() {
        // setup() takes the activity through create, start and resume, so a view set on it can be
        // shown.
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val manager = CouponManager(AppMigrationPrefs(), PromotionSharePreferenceHelper(activity))
        val repository = CouponRepository(manager, PromotionSharePreferenceHelper(activity),
            CouponService(MemberPreferences().getGuid()), AppConfig.getShopId(), MemberPreferences())
        // As CouponScreenProvider and CouponPresenterProvider build them for the route's arguments.
        val layout = CouponDetailLayout(activity).apply { setFrom("arg_from_other") }
        val presenter = CouponDetailPresenter(activity, layout, DisposableHolder(), manager, 401L, 0L,
            "arg_from_other", repository)
        layout.setPresenter(presenter)
        // The layout must be in the window for the isShown check below to be true.
        activity.setContentView(layout)

        presenter.showUsage()

        assertEquals("NT$200 off from NT$2,000", layout.coupon!!.name)
        assertEquals(CouponStatus.AVAILABLE, layout.coupon!!.status)
        assertTrue(layout.contentView.isShown)
        assertEquals(View.GONE, layout.errorView.visibility)
        // Content was added to the container, not just made visible.
        assertTrue(layout.contentContainer.childCount > 0)
        // Not held yet: the take button, and no refund of points (it was not exchanged for points).
        assertEquals(activity.getString(StringIds.detail_action_collect), layout.rightButton.text.toString())
        assertEquals(View.GONE, layout.exchangePointWording.visibility)

        // Taken: the popup gives the shop's words for the coupon.
        layout.rightButton.performClick()
        // Runs the main-looper work the click queued, so the dialog exists before it is read.
        shadowOf(Looper.getMainLooper()).idle()
        // The message names the coupon with the same text as its shown name.
        assertEquals("NT\$200 off from NT\$2,000 is now in your coupons",
            shadowOf(ShadowAlertDialog.getLatestAlertDialog()).message.toString())
    }
}
