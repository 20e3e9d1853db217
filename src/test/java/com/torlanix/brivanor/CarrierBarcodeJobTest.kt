package com.torlanix.brivanor

import android.widget.EditText
import android.view.View
import app.brivanor.data.BrivaNorState.BrivaNorMenuType
import app.res2.StringIds
import app.resources.ViewIds
import com.torlanix.TorlaNixApplication
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The member zone's e-invoice carrier row: a malformed code is refused, then the member sets a new carrier code and the shop keeps it. */
@RunWith(RobolectricTestRunner::class)
@Config(application = TorlaNixApplication::class)
class CarrierBarcodeJobTest {

    companion object {
        @JvmStatic @BeforeClass fun start() = MemberZoneApp.startServer()
        @JvmStatic @AfterClass fun stop() = MemberZoneApp.stopServer()
    }

    @Test
    fun memberSetsTheCarrierCode() {
        val zone = MemberZoneApp.openMemberZone(MemberZoneApp.signedInMain("0912000001", "tea-time-42"))
        MemberZoneApp.tapMenu(zone, BrivaNorMenuType.DrateRa)
        val fm = zone.requireActivity().supportFragmentManager
        val setup = { fm.findFragmentByTag("updateDrateRaDialog") }
        MemberZoneApp.waitFor { setup()?.view != null }
        val code = setup()!!.requireView().findViewById<EditText>(ViewIds.carrier_edit_text)
        MemberZoneApp.waitFor { code.text.isNotEmpty() }
        // A code not in the carrier's form (a slash and seven of 0-9 A-Z . + -) is refused in place.
        code.setText("XYZ98")
        setup()!!.requireView().findViewById<View>(ViewIds.dialog_positive_btn).performClick()
        assertEquals(View.VISIBLE, setup()!!.requireView().findViewById<View>(ViewIds.carrier_error_text).visibility)
        code.setText("/XYZ9876")
        setup()!!.requireView().findViewById<View>(ViewIds.dialog_positive_btn).performClick()
        MemberZoneApp.waitFor { fm.findFragmentByTag("finishedUpdateDrateRaDialog")?.view != null }
        // The popup says the carrier is saved.
        val saved = ArrayList<View>()
        fm.findFragmentByTag("finishedUpdateDrateRaDialog")!!.requireView()
            .findViewsWithText(saved, zone.getString(StringIds.finish_e_invoice_carrier_setting_title), View.FIND_VIEWS_WITH_TEXT)
        assertEquals(1, saved.size)
        val held = MemberZoneApp.serverGet("/webapi/VIPMember/GetCarrierCode/1")
        assertTrue(held, held.contains("/XYZ9876"))
    }
}
