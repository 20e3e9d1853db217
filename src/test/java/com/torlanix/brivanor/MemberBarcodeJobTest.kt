package com.torlanix.brivanor

import android.widget.TextView
import app.customui.NavigationHandler
import app.resources.ViewIds
import com.torlanix.TorlaNixApplication
import com.torlanix.data.model.customui.NavigationAction
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Job 60: the bottom bar's member barcode entry (ShowMemberBarcode) shows the member's barcode and member code. */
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
        NavigationHandler(screen).navigate(NavigationAction.ShowMemberBarcode, null)
        val dialog = { screen.supportFragmentManager.findFragmentByTag("memberBarCodeDialog") }
        MemberZoneApp.waitFor { dialog()?.view != null }
        assertEquals("tw9001", dialog()!!.requireView().findViewById<TextView>(ViewIds.member_code_text).text.toString())
    }
}
