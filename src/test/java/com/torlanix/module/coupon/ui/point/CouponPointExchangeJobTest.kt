/*
 * Walks the app on MemberZoneApp's server, the class starting it before the tests and stopping it
 * after. Each test signs in a different member, so their balances never mix. The first trades 300
 * of 1,250 points (leaving 950) and finds the exchange in the points history. The second exchanges
 * on the server, refunds from the coupon's detail and is back at 320. Each lookup is a lambda
 * re-run by MemberZoneApp.waitFor until the screen or server shows the expected state.
 */
package com.torlanix.module.coupon.ui.point

import android.app.AlertDialog
import android.content.DialogInterface
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.config.AppConfig
import app.customui.NavigationHandler
import app.resources.ViewIds
import com.torlanix.R
import com.torlanix.TorlaNixApplication
import com.torlanix.brivanor.MemberZoneApp
import com.torlanix.data.model.customui.NavigationAction
import com.torlanix.standin.AppStart
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import route.NyRouter

/**
 * A member with 1250 points opens the point exchange from the coupon screen (bottom bar),
 * taps the 300-point coupon's exchange button and confirms: the stand-in server takes the points
 * and gives the coupon. A member who exchanged it asks for the points back from its detail.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = TorlaNixApplication::class)
class CouponPointExchangeJobTest {

    companion object {
        @JvmStatic @BeforeClass fun start() = MemberZoneApp.startServer()
        @JvmStatic @AfterClass fun stop() = MemberZoneApp.stopServer()
    }

    @Test
    fun memberExchangesPointsForTheCoupon() {
        // Signs in the member and follows the bottom bar's coupon action.
        NavigationHandler(MemberZoneApp.signedInMain("0912000002", "kettle-7")).navigate(NavigationAction.NavToCoupon, null)
        val coupons = MemberZoneApp.nextScreen()
        // A lambda, so each call searches the current view tree; the entry appears only after the
        // coupon screen loads.
        val entry = { AppStart.find(coupons.window.decorView, TextView::class.java) { it.id == ViewIds.coupon_exchange_entry_goto_redeem } }
        MemberZoneApp.waitFor { entry() != null }
        entry()!!.performClick()
        val list = MemberZoneApp.nextScreen() as CouponPointExchangeListActivity
        // Matches the exchange button by its exact text.
        val exchange = { AppStart.text(list.window.decorView, "Coupon point exchange list point exchange: 300") }
        MemberZoneApp.waitFor { exchange() != null }
        assertTrue(MemberZoneApp.texts(list.window.decorView).toString(), exchange() != null)
        exchange()!!.performClick()
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // Asks the server on each call; the wait ends once the balance reads 950, that is 1,250
        // minus 300.
        val points = { MemberZoneApp.serverGet("/webapi/VIPMember/GetLoyaltyPoints/${AppConfig.getShopId()}") }
        MemberZoneApp.waitFor { points().contains("\"TotalBalancePoint\":950") }
        assertTrue(points(), points().contains("\"TotalBalancePoint\":950"))
        // The exchanged coupon now appears among the member's coupons on the server.
        assertTrue(MemberZoneApp.serverGet("/api/coupon/my").contains("NT$100 off for 300 points"))
        // The points history lists the exchange as a coupon exchange.
        NyRouter.getInstance().findRouteMeta("https://${AppConfig.getShopDomain()}/loyaltypoint/index").navigate(list)
        // Opens the points history from the list screen; its records are in the pull-to-refresh
        // recycler.
        val records = MemberZoneApp.nextScreen().findViewById<RecyclerView>(ViewIds.rv_pull_to_refresh)
        // Measuring and laying out at a fixed 1080 by 1920 makes the recycler create its rows;
        // child 0 is the newest record, and the result is null until data arrives.
        val newest = { records.measure(0, 0); records.layout(0, 0, 1080, 1920); records.getChildAt(0)?.findViewById<TextView>(R.id.member_loyalty_point_transaction_type)?.text }
        MemberZoneApp.waitFor { newest() != null }
        assertEquals("Coupon exchange", newest().toString())
    }

    @Test
    fun memberGetsThePointsBackForAnExchangedCoupon() {
        // A member other than the first test's, with 320 points before the exchange.
        val main = MemberZoneApp.signedInMain("0912000001", "tea-time-42")
        // The member exchanged 300 of 320 points for the coupon earlier.
        MemberZoneApp.serverPost("/WebApi/CyteRo/RedeemPointExchangeCyteRo?CyteRoId=404")
        // Opens the exchanged coupon's detail by tapping its ticket in my coupons.
        val detail = MemberZoneApp.openFromMyCoupons(main, "NT$100 off for 300 points")
        val refund = { detail.findViewById<TextView>(ViewIds.exchange_point_wording) }
        // Waits until the refund wording is on screen, not merely in the layout.
        MemberZoneApp.waitFor { refund()?.isShown == true }
        refund().performClick()
        (ShadowDialog.getLatestDialog() as androidx.appcompat.app.AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        val points = { MemberZoneApp.serverGet("/webapi/VIPMember/GetLoyaltyPoints/${AppConfig.getShopId()}") }
        // The refund returns the 300 points: 20 left after the exchange plus 300 is 320.
        MemberZoneApp.waitFor { points().contains("\"TotalBalancePoint\":320") }
        assertTrue(points(), points().contains("\"TotalBalancePoint\":320"))
        // After the refund the coupon no longer appears among the member's coupons.
        assertFalse(MemberZoneApp.serverGet("/api/coupon/my").contains("NT$100 off for 300 points"))
    }
}
