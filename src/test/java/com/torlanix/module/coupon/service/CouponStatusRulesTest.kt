/*
 * Checks CouponManager.getCouponStatus case by case with fixed times: every call through status
 * uses the window 1,000,000 to 3,000,000 ms with now at 2,000,000 ms, so the window is open unless
 * a test moves it. Besides the coupon type, status varies only whether any coupons remain, the
 * member's held record (built by held) and the tier flag.
 */
package com.torlanix.module.coupon.service

import app.cytero.mapping.PromotionSharePreferenceHelper
import app.res2.AppContextHolder
import app.res2.AppMigrationPrefs
import com.torlanix.data.model.cytero.CyteRoMemberCyteRoStatusList
import com.torlanix.module.coupon.model.CouponInfo.CouponStatus
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.util.Date

/**
 * The status a coupon list shows for each coupon (CouponManager.getCouponStatus): whether it can be
 * collected now, is held, used, sold out, or reserved to members who qualify.
 */
@RunWith(RobolectricTestRunner::class)
class CouponStatusRulesTest {

    /**
     * Built on first use, inside a running test; the application is handed to AppContextHolder
     * before AppMigrationPrefs and CouponManager are constructed.
     */
    private val manager by lazy {
        AppContextHolder.setApplication(RuntimeEnvironment.getApplication())
        CouponManager(AppMigrationPrefs(), PromotionSharePreferenceHelper(RuntimeEnvironment.getApplication()))
    }

    private val now = Date(2_000_000L)
    private val start = 1_000_000L
    private val end = 3_000_000L

    /**
     * Passes the same start and end for both time pairs and the fixed "arg_from_other" argument;
     * tierMatched defaults to true, so only the UNQUALIFIED case turns it off.
     */
    private fun status(type: String, hasRemain: Boolean, held: CyteRoMemberCyteRoStatusList?, tierMatched: Boolean = true) =
        manager.getCouponStatus(type, start, end, start, end, hasRemain, held, now, "arg_from_other", tierMatched)

    /**
     * A held record with HasNormalCoupon set; IsUsing alone decides between the COLLECTED and USED
     * cases below.
     */
    private fun held(used: Boolean) = CyteRoMemberCyteRoStatusList().apply {
        HasNormalCoupon = true
        IsUsing = used
    }

    @Test
    fun shopCouponIsCollectableUntilHeldAndThenFollowsItsUse() {
        assertEquals(CouponStatus.AVAILABLE, status("DrawOut", hasRemain = true, held = null))
        assertEquals(CouponStatus.NO_MORE_COUPONS, status("DrawOut", hasRemain = false, held = null))
        assertEquals(CouponStatus.UNQUALIFIED, status("DrawOut", hasRemain = true, held = null, tierMatched = false))
        // A held, unused coupon reads COLLECTED even with none remaining, so holding outranks sold
        // out.
        assertEquals(CouponStatus.COLLECTED, status("DrawOut", hasRemain = false, held = held(used = false)))
        // A held and used coupon reads USED although coupons remain.
        assertEquals(CouponStatus.USED, status("DrawOut", hasRemain = true, held = held(used = true)))
        // With the first start moved to 2,500,000, after now at 2,000,000, the coupon cannot be
        // collected yet.
        assertEquals(CouponStatus.BEFORE_COLLECT_TIME,
            manager.getCouponStatus("DrawOut", 2_500_000L, end, start, end, true, null, now, "arg_from_other", true))
    }

    @Test
    fun firstDownloadCouponNeedsARegistrationInsideItsWindow() {
        // The registration date read from the app prefs defaults to 2013, outside this 1970 window.
        assertEquals(CouponStatus.FIRST_DOWNLOAD_NOT_QUALIFIED, status("FirstDownload", hasRemain = true, held = null))
        // Holding the coupon gives COLLECTED even though the registration check fails.
        assertEquals(CouponStatus.COLLECTED, status("FirstDownload", hasRemain = true, held = held(used = false)))
    }
}
