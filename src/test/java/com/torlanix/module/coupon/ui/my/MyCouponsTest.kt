/*
 * Runs MyCouponPresenter for a signed-in member against the local shop server, with a fake view
 * that records showEmpty and showCoupons. One test walks three states in order: empty, one
 * collected coupon, then empty again after use. Each reload therefore depends on the server state
 * the step before it left.
 */
package com.torlanix.module.coupon.ui.my

import android.content.Context
import app.config.AppConfig
import app.config.CouponType
import app.coupon.list.CouponListView
import app.coupon.list.Presenter
import app.coupon.rx.CouponRepository
import app.cytero.mapping.PromotionSharePreferenceHelper
import app.res2.AppMigrationPrefs
import app.res2.MemberPreferences
import app.secureprefs.SecurePrefsFactory
import com.torlanix.module.coupon.service.CouponManager
import com.torlanix.module.coupon.service.CouponService
import com.torlanix.retrofit.TorlaNixApiClient
import com.torlanix.standin.SignedInApp
import com.torlanix.standin.StandInServer
import coupon.ticket2.BaseTicket
import coupon.ticket2.ExpiredTicket
import coupon.ticket2.MyCouponListTicket
import coupon.ticket2.UnlimitedTicket
import io.reactivex.android.plugins.RxAndroidPlugins
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.plugins.RxJavaPlugins
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * "My coupons" as MyCouponPresenter loads it for a signed-in member, against the stand-in shop
 * server: an empty wallet shows the empty state; after the member collects the shop's price
 * coupon, the list shows it between the header and the expired-coupons footer, until it is used.
 */
@RunWith(RobolectricTestRunner::class)
class MyCouponsTest {

    companion object {
        /**
         * One server serves the class's test.
         */
        @ClassRule @JvmField val shop = StandInServer()
    }

    /**
     * Read when the test instance is built, before setUp runs, so tearDown can put it back.
     */
    private val appFactory = SecurePrefsFactory.factory

    /**
     * Stays null until showCoupons is called, and shown!! then fails the test. empty turns true on
     * showEmpty and never resets on its own.
     */
    private var shown: List<BaseTicket>? = null
    private var empty = false

    private val view = object : CouponListView {
        override fun setPresenter(presenter: Presenter) {}
        override fun showEmpty() { empty = true }
        override fun showError() {}
        override fun showCoupons(coupons: List<BaseTicket>) { shown = coupons }
        // The view's context is the Robolectric application.
        override fun getContext(): Context = RuntimeEnvironment.getApplication()
        override fun setFragmentType(fragmentType: CouponType?) {}
    }

    @Before
    fun setUp() {
        val context = RuntimeEnvironment.getApplication()
        // Signs in the same member on every run, with a fixed phone and password.
        SignedInApp.setUp(context, "0912000078", "oolong-tea-8")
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
        // The presenter loads the CYTERO coupon type through the shared repository.
        val presenter = MyCouponPresenter(manager, view, CompositeDisposable(), CouponType.CYTERO, repository)

        presenter.loadCoupons()
        assertTrue(empty)

        // blockingFirst waits for the first result, so the server holds coupon 401 before the
        // reload.
        repository.collectCoupon(401, false, CouponType.CYTERO).blockingFirst()
        presenter.loadCoupons()

        val tickets = shown!!
        // The list begins with the UnlimitedTicket object and ends with the ExpiredTicket object,
        // compared by equality.
        assertEquals(UnlimitedTicket, tickets.first())
        assertEquals(ExpiredTicket, tickets.last())
        // Only MyCouponListTicket entries carry a coupon; a null detailTarget would map to null
        // and fail the comparison.
        assertEquals(listOf(401L), tickets.filterIsInstance<MyCouponListTicket>().map { it.detailTarget?.couponId })

        // Once used, the coupon leaves the list (the history keeps it).
        TorlaNixApiClient.cyteRoService.setCyteRoVerify(AppConfig.getShopId(), 401, 401, "").blockingFirst()
        // Reset, because empty is still true from the first load.
        empty = false
        presenter.loadCoupons()
        assertTrue(empty)
    }
}
