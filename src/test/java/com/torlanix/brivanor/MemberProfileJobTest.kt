package com.torlanix.brivanor

import android.app.AlertDialog
import android.content.DialogInterface
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import app.brivanor.data.BrivaNorState.BrivaNorMenuType
import app.resources.ViewIds
import com.torlanix.TorlaNixApplication
import com.torlanix.membercard.MonthYearPickerDialog
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The member zone's member data row opens the member card form; the member edits the name and the shop keeps it. */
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

    /** Member 0912000001 signed in opens the member data form from the member zone. */
    private fun memberInfoForm() = MemberZoneApp.openMemberZone(MemberZoneApp.signedInMain("0912000001", "tea-time-42"))
        .let { zone -> MemberZoneApp.tapMenu(zone, BrivaNorMenuType.MemberInfo); MemberZoneApp.nextScreen() }

    @Test
    fun memberEditsTheName() {
        val form = memberInfoForm()
        MemberZoneApp.waitFor { field(form.window.decorView, "Mei") != null }
        // The read-only phone shows with the member's country code, its middle digits masked.
        assertTrue(MemberZoneApp.texts(form.window.decorView).toString(), "+886 0912****01" in MemberZoneApp.texts(form.window.decorView))
        field(form.window.decorView, "Mei")!!.setText("Meihua")
        form.findViewById<View>(ViewIds.settingcard_save).performClick()
        MemberZoneApp.waitFor { form.isFinishing }
        val held = MemberZoneApp.serverGet("/webapi/VIPMember/GetVipInfo/1")
        assertTrue(held, held.contains("Lin Meihua"))
    }

    @Test
    fun memberConfirmsTheBirthMonth() {
        val form = memberInfoForm()
        // The birthday 1990-04-01 shows as year and month; its month-year picker opens on April 1990 and is confirmed.
        MemberZoneApp.waitFor { field(form.window.decorView, "1990-04") != null }
        val birthday = field(form.window.decorView, "1990-04")!!
        birthday.performClick()
        val picker = { form.supportFragmentManager.fragments.filterIsInstance<MonthYearPickerDialog>().firstOrNull()?.dialog as AlertDialog? }
        MemberZoneApp.waitFor { picker()?.isShowing == true }
        picker()!!.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        MemberZoneApp.waitFor { picker()?.isShowing != true }
        assertEquals("1990-04", birthday.text.toString())
    }
}
