/*
 * Signs member 0912000001 in through the launcher and the login screen, then opens the member zone
 * and taps the member card. The barcode dialog that appears must show member code tw9001.
 */
package com.torlanix.brivanor

import android.view.View
import android.widget.TextView
import app.resources.ViewIds
import com.torlanix.TorlaNixApplication
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** A tap on the member card (its barcode icon's corner) shows the member's barcode and member code. */
@RunWith(RobolectricTestRunner::class)
@Config(application = TorlaNixApplication::class)
class MemberBarcodeJobTest {

    companion object {
        @JvmStatic @BeforeClass fun start() = MemberZoneApp.startServer()
        @JvmStatic @AfterClass fun stop() = MemberZoneApp.stopServer()
    }

    @Test
    fun barcodeEntryShowsTheMemberCode() {
        val main = MemberZoneApp.signedInMain("0912000001", "tea-time-42")
        val zone = MemberZoneApp.openMemberZone(main)
        val screen = zone.requireActivity()
        // Row 0 of the zone's list holds the member card; row() scrolls to it and waits until its
        // view holder exists.
        MemberZoneApp.row(zone, 0).findViewById<View>(ViewIds.membercard_card_view).performClick()
        // This is a lookup, not a value: the dialog fragment is added only after the click, so
        // each poll searches the fragment manager again by tag.
        val dialog = { screen.supportFragmentManager.findFragmentByTag("memberBarCodeDialog") }
        MemberZoneApp.waitFor { dialog()?.view != null }
        assertEquals("tw9001", dialog()!!.requireView().findViewById<TextView>(ViewIds.member_code_text).text.toString())
    }
}
