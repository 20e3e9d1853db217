package com.torlanix.brivanor

import android.view.View
import app.member.click.BrivaNorDashboardViewHolder
import app.resources.ViewIds
import com.torlanix.standin.AppStart
import com.torlanix.TorlaNixApplication
import org.junit.AfterClass
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The dashboard's trades sum opens the consumption records (online and in-store totals); the in-store row opens the totals per store. */
@RunWith(RobolectricTestRunner::class)
@Config(application = TorlaNixApplication::class)
class ConsumeRecordJobTest {

    companion object {
        @JvmStatic @BeforeClass fun start() = MemberZoneApp.startServer()
        @JvmStatic @AfterClass fun stop() = MemberZoneApp.stopServer()
    }

    @Test
    fun tradesSumOpensOnlineAndStoreRecords() {
        val zone = MemberZoneApp.openMemberZone(MemberZoneApp.signedInMain("0912000001", "tea-time-42"))
        MemberZoneApp.row(zone, 1)
        (zone.recyclerView!!.findViewHolderForAdapterPosition(1) as BrivaNorDashboardViewHolder).binding.footerLayout.performClick()
        val screen = MemberZoneApp.nextScreen()
        val shown = { MemberZoneApp.texts(screen.window.decorView).joinToString("|") }
        MemberZoneApp.waitFor { shown().contains("850") }
        // The tier sum, the total, online (the delivered order) and in the stores.
        assertTrue(shown(), shown().contains("2,450") && shown().contains("1,600") && shown().contains("850"))
        // Each row's label reads apart from its amount.
        assertTrue(shown(), shown().contains("Spent at Silver level: NT\$2,450"))
        AppStart.find(screen.window.decorView, View::class.java) { it.id == ViewIds.custom_concume_relativelayout && it.hasOnClickListeners() }!!.performClick()
        val stores = MemberZoneApp.nextScreen()
        MemberZoneApp.waitFor { MemberZoneApp.texts(stores.window.decorView).isNotEmpty() }
        assertTrue(MemberZoneApp.texts(stores.window.decorView).toString(), "Harbour Goods Da'an: NT$850" in MemberZoneApp.texts(stores.window.decorView))
    }
}
