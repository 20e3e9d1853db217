package com.torlanix.brivanor

import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import app.brivanor.data.BrivaNorState.BrivaNorMenuType
import app.resources.ViewIds
import com.torlanix.TorlaNixApplication
import org.junit.AfterClass
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Job 59: the member zone's member data row opens the member card form; the member edits the name and the shop keeps it. */
@RunWith(RobolectricTestRunner::class)
@Config(application = TorlaNixApplication::class)
class MemberProfileJobTest {

    companion object {
        @JvmStatic @BeforeClass fun start() = MemberZoneApp.startServer()
        @JvmStatic @AfterClass fun stop() = MemberZoneApp.stopServer()
    }

    private fun field(v: View, text: String): EditText? = when (v) {
        is EditText -> v.takeIf { it.text.toString() == text }
        is ViewGroup -> (0 until v.childCount).firstNotNullOfOrNull { field(v.getChildAt(it), text) }
        else -> null
    }

    @Test
    fun memberEditsTheName() {
        val zone = MemberZoneApp.openMemberZone(MemberZoneApp.signedInMain("0912000001", "tea-time-42"))
        MemberZoneApp.tapMenu(zone, BrivaNorMenuType.MemberInfo)
        val form = MemberZoneApp.nextScreen()
        MemberZoneApp.waitFor { field(form.window.decorView, "Mei") != null }
        // The read-only phone shows with the member's country code, its middle digits masked.
        assertTrue(MemberZoneApp.texts(form.window.decorView).toString(), "+886 0912****01" in MemberZoneApp.texts(form.window.decorView))
        field(form.window.decorView, "Mei")!!.setText("Meihua")
        form.findViewById<View>(ViewIds.settingcard_save).performClick()
        MemberZoneApp.waitFor { form.isFinishing }
        val held = MemberZoneApp.serverGet("/webapi/VIPMember/GetVipInfo/1")
        assertTrue(held, held.contains("Lin Meihua"))
    }
}
