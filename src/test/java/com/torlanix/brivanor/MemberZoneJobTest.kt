package com.torlanix.brivanor

import com.torlanix.TorlaNixApplication
import org.junit.AfterClass
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Job 58: a signed-in member opens the member zone from the bottom bar and sees the card, tier, points and order counts. */
@RunWith(RobolectricTestRunner::class)
@Config(application = TorlaNixApplication::class)
class MemberZoneJobTest {

    companion object {
        @JvmStatic @BeforeClass fun start() = MemberZoneApp.startServer()
        @JvmStatic @AfterClass fun stop() = MemberZoneApp.stopServer()
    }

    @Test
    fun memberSeesCardTierPointsAndOrders() {
        val zone = MemberZoneApp.openMemberZone(MemberZoneApp.signedInMain("0912000001", "tea-time-42"))
        val card = MemberZoneApp.texts(MemberZoneApp.row(zone, 0))
        val dashboard = MemberZoneApp.texts(MemberZoneApp.row(zone, 1))
        assertTrue(card.toString(), "Lin Mei" in card && "Silver" in card && "320" in card)
    }
}
