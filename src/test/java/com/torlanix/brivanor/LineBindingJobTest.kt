package com.torlanix.brivanor

import android.view.View
import app.brivanor.data.MemberGeneralItemData
import app.resources.ViewIds
import com.torlanix.TorlaNixApplication
import com.torlanix.brivanor.evlalin.LineBindingPrivacyDialog
import org.junit.AfterClass
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * Job 66: a member with no LINE account linked is asked in the member zone to link one; going on
 * shows the shop's privacy terms to agree to, and agreeing starts the LINE login with the shop's
 * LINE channel (the LINE SDK stand-in then cancels it).
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = TorlaNixApplication::class)
class LineBindingJobTest {

    companion object {
        @JvmStatic @BeforeClass fun start() = MemberZoneApp.startServer()
        @JvmStatic @AfterClass fun stop() = MemberZoneApp.stopServer()
    }

    @Test
    fun unlinkedMemberIsAskedToLinkLineAndAgreesToThePrivacyTerms() {
        val zone = MemberZoneApp.openMemberZone(MemberZoneApp.signedInMain("0912000003", "matcha-3"))
        val fm = zone.requireActivity().supportFragmentManager
        MemberZoneApp.waitFor { fm.findFragmentByTag("lineBindingEntryDialog")?.view != null }
        fm.findFragmentByTag("lineBindingEntryDialog")!!.requireView().findViewById<View>(ViewIds.dialog_positive_btn).performClick()
        val privacy = { fm.findFragmentByTag("lineBindingPrivacyDialog") as LineBindingPrivacyDialog? }
        MemberZoneApp.waitFor { privacy()?.view != null && shadowOf(privacy()!!.webView).lastLoadDataWithBaseURL != null }
        assertTrue(shadowOf(privacy()!!.webView).lastLoadDataWithBaseURL.data.contains("links your LINE account to your membership"))
        assertFalse(privacy()!!.positiveBtn.isClickable)
        privacy()!!.agreeCheckbox.performClick()
        assertTrue(privacy()!!.positiveBtn.isClickable)
        privacy()!!.positiveBtn.performClick()
        MemberZoneApp.waitFor { zone.lineLoginDelegate != null }
        assertTrue(zone.lineLoginDelegate != null)
        // With the prompt seen, the zone keeps a banner to link LINE and take the joining reward.
        MemberZoneApp.waitFor { zone.adapter!!.items.any { it is MemberGeneralItemData } }
        assertTrue(zone.adapter!!.items.any { it is MemberGeneralItemData })
    }
}
