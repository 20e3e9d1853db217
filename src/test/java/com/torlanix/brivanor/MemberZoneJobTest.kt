package com.torlanix.brivanor

import app.brivanor.data.BrivaNorState.BrivaNorMenuType
import app.member.click.BrivaNorDashboardViewHolder
import com.torlanix.ContentFragmentHolderActivity
import com.torlanix.TorlaNixApplication
import com.torlanix.brivanor.v2.BrivaNorFragmentV2
import com.torlanix.module.coupon.ui.CouponMainActivity
import com.torlanix.standin.AppStart
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * A signed-in member opens the member zone from the bottom bar and sees the card, tier,
 * points and order counts; the dashboard's shortcuts open the member's coupons and e-vouchers.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = TorlaNixApplication::class)
class MemberZoneJobTest {

    companion object {
        @JvmStatic @BeforeClass fun start() = MemberZoneApp.startServer()
        @JvmStatic @AfterClass fun stop() = MemberZoneApp.stopServer()
    }

    @Test
    fun memberSeesCardTierPointsAndOrdersAndOpensTheCoupons() {
        val zone = MemberZoneApp.openMemberZone(MemberZoneApp.signedInMain("0912000001", "tea-time-42"))
        val card = MemberZoneApp.texts(MemberZoneApp.row(zone, 0))
        // The shop has info security on: the card masks the member's name.
        assertTrue(card.toString(), "L****i" in card && "Silver" in card && "320" in card)
        MemberZoneApp.row(zone, 1)
        val dashboard = zone.recyclerView!!.findViewHolderForAdapterPosition(1) as BrivaNorDashboardViewHolder
        // The member's one order was delivered.
        assertEquals("1", dashboard.binding.firstStatusItem.itemCountView.text.toString())
        assertEquals("0", dashboard.binding.secondStatusItem.itemCountView.text.toString())
        AppStart.text(dashboard.itemView, zone.getString(com.torlanix.R.string.my_coupon_title))!!.performClick()
        val coupons = MemberZoneApp.nextScreen()
        assertTrue(coupons is CouponMainActivity)
        assertEquals("myecoupon", coupons.intent.extras?.getString("mainTab"))
        // The shop has e-vouchers on, so the dashboard's shortcut opens the member's e-vouchers.
        AppStart.text(dashboard.itemView, zone.getString(com.torlanix.R.string.brivanor_dashboard_nft))!!.performClick()
        val vouchers = MemberZoneApp.webPage(MemberZoneApp.nextScreen())
        assertTrue(vouchers, vouchers.contains("Afternoon tea for two (EV-4821-0937)"))
    }

    /** The member card shows the member's favourite store, which opens the shop's favourite-store picker. */
    @Test
    fun memberCardShowsTheFavouriteStoreAndOpensItsPicker() {
        val zone = MemberZoneApp.openMemberZone(MemberZoneApp.signedInMain("0912000001", "tea-time-42"))
        AppStart.tap(MemberZoneApp.row(zone, 0), "Harbour Goods Da'an")
        val picker = MemberZoneApp.webPage(MemberZoneApp.nextScreen())
        assertTrue(picker, picker.contains("Harbour Goods Da'an (your favourite store)") && picker.contains("Set as my favourite store"))
    }

    /** The dashboard counts an order the courier is bringing as shipping (Wang Yu's one order). */
    @Test
    fun dashboardCountsTheOrderOnItsWay() {
        val zone = MemberZoneApp.openMemberZone(MemberZoneApp.signedInMain("0912000003", "matcha-3"))
        MemberZoneApp.row(zone, 1)
        val dashboard = zone.recyclerView!!.findViewHolderForAdapterPosition(1) as BrivaNorDashboardViewHolder
        assertEquals("1", dashboard.binding.secondStatusItem.itemCountView.text.toString())
        assertEquals("0", dashboard.binding.thirdStatusItem.itemCountView.text.toString())
    }

    /**
     * The shop's settings give the member zone the rows of the member's regular orders,
     * invoices, address book and questions, each opening its shop page in the member zone's web view.
     */
    @Test
    fun memberZoneRowsOpenRegularOrdersInvoicesAddressBookAndQuestions() {
        val zone = MemberZoneApp.openMemberZone(MemberZoneApp.signedInMain("0912000001", "tea-time-42"))
        mapOf(BrivaNorMenuType.RegularOrder to "Tea mug × 2, every month", BrivaNorMenuType.Invoice to "TG260101000001",
            BrivaNorMenuType.LocationBook to "<h1>Address book</h1>", BrivaNorMenuType.Question to "<h1>Ask the shop a question</h1>").forEach { (row, shows) ->
            MemberZoneApp.tapMenu(zone, row)
            val page = MemberZoneApp.webPage(MemberZoneApp.nextScreen())
            assertTrue(page, page.contains(shows))
        }
    }

    /**
     * The shop still needs data from this member, so the member zone the sign-in goes on to
     * sends them to the member-data form; going back, the zone comes back and reads the member data
     * it saved (as it does offline).
     */
    @Test
    fun backFromTheMemberDataFormShowsTheZoneAgain() {
        MemberZoneApp.signedInMain("0912000002", "kettle-7")
        val intent = MemberZoneApp.signInLeadsTo.first { it.component?.className == ContentFragmentHolderActivity::class.java.name }
        val zone = Robolectric.buildActivity(ContentFragmentHolderActivity::class.java, intent).setup()
        assertTrue(MemberZoneApp.nextScreen() is BrivaNorSettingActivity)
        zone.pause().stop().restart().start().resume()
        val zoneData = zone.get().supportFragmentManager.fragments.filterIsInstance<BrivaNorFragmentV2>().single().viewModel!!.brivaNorData
        assertEquals("tw9002", zoneData.vipMemberDataRoot?.datum?.memberCode)
    }
}
