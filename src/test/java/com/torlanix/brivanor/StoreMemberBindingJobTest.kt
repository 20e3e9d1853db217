package com.torlanix.brivanor

import app.customui.NavigationHandler
import com.torlanix.MainActivity
import com.torlanix.TorlaNixApplication
import com.torlanix.data.model.customui.NavigationAction
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * In the store-member shop, the member zone sends an online member (not yet a store member)
 * to bind a store card; once bound the member zone shows the card and dashboard.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = TorlaNixApplication::class)
class StoreMemberBindingJobTest {

    companion object {
        @JvmStatic @BeforeClass fun start() = MemberZoneApp.startServer()
        @JvmStatic @AfterClass fun stop() = MemberZoneApp.stopServer()
    }

    @Test
    fun onlineMemberBindsAStoreCardAndSeesTheMemberZone() {
        val main = MemberZoneApp.signedInMain("0912000002", "kettle-7")
        NavigationHandler(main).navigate(NavigationAction.NavToMember, null)
        var form = MemberZoneApp.nextScreen()
        while (form !is BrivaNorSettingActivity) form = MemberZoneApp.nextScreen()
        val binding = form.supportFragmentManager.fragments.filterIsInstance<BrivanorStoreMemberBindingFragment>().first()
        MemberZoneApp.waitFor { binding.saveButton!!.isClickable }
        binding.saveButton!!.performClick()
        MemberZoneApp.waitFor { form.isFinishing }
        assertTrue(MemberZoneApp.serverGet("/webapi/VIPMember/GetVipInfo/1").contains("LocationVip"))
        // The bind ends on the home page; there the bottom bar's member entry now shows the member zone.
        val app = RuntimeEnvironment.getApplication()
        MemberZoneApp.waitFor { shadowOf(app).peekNextStartedActivity() != null }
        assertEquals(MainActivity::class.java.name, shadowOf(app).nextStartedActivity.component!!.className)
        val card = MemberZoneApp.texts(MemberZoneApp.row(MemberZoneApp.openMemberZone(main), 0))
        assertTrue(card.toString(), "C*****i" in card && "Gold" in card)
    }
}
