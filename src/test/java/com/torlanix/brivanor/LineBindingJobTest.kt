package com.torlanix.brivanor

import android.view.View
import androidx.fragment.app.DialogFragment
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
 * A member with no LINE account linked is asked in the member zone to link one; going on
 * shows the shop's privacy terms to agree to, and agreeing logs in to LINE (the SDK stand-in's
 * account) and links that account, with the shop's joining reward; linking again is refused.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = TorlaNixApplication::class)
class LineBindingJobTest {

    companion object {
        @JvmStatic @BeforeClass fun start() = MemberZoneApp.startServer()
        @JvmStatic @AfterClass fun stop() = MemberZoneApp.stopServer()
    }

    @Test
    fun unlinkedMemberLinksLineAndGetsTheJoiningReward() {
        val zone = MemberZoneApp.openMemberZone(MemberZoneApp.signedInMain("0912000003", "matcha-3"))
        val fm = zone.requireActivity().supportFragmentManager
        MemberZoneApp.waitFor { fm.findFragmentByTag("lineBindingEntryDialog")?.view != null }
        // The prompt offers the shop's joining reward.
        assertTrue(fm.findFragmentByTag("lineBindingEntryDialog")!!.requireArguments().getBoolean("com.torlanix.extra.exist.coupon"))
        fm.findFragmentByTag("lineBindingEntryDialog")!!.requireView().findViewById<View>(ViewIds.dialog_positive_btn).performClick()
        val privacy = { fm.findFragmentByTag("lineBindingPrivacyDialog") as LineBindingPrivacyDialog? }
        MemberZoneApp.waitFor { privacy()?.view != null && shadowOf(privacy()!!.webView).lastLoadDataWithBaseURL != null }
        assertTrue(shadowOf(privacy()!!.webView).lastLoadDataWithBaseURL.data.contains("links your LINE account to your membership"))
        assertFalse(privacy()!!.positiveBtn.isClickable)
        privacy()!!.agreeCheckbox.performClick()
        assertTrue(privacy()!!.positiveBtn.isClickable)
        privacy()!!.positiveBtn.performClick()
        // The LINE login (the SDK stand-in's account) links the account, and the member gets the joining reward.
        MemberZoneApp.waitFor { fm.findFragmentByTag("lineBindingSuccessPopup") != null }
        // The popup says the account is linked, and its button has a word.
        val popupTexts = MemberZoneApp.texts(fm.findFragmentByTag("lineBindingSuccessPopup")!!.requireView())
        assertTrue(popupTexts.toString(), "Your LINE account is linked to your membership." in popupTexts && "Brivanor LINE binding confirm button" in popupTexts)
        assertTrue(MemberZoneApp.serverGet("/api/coupon/my").contains("NT\$200 off from NT\$2,000"))

        // Linking again (the LINE banner's action) is answered that the member has linked an account before.
        (fm.findFragmentByTag("lineBindingSuccessPopup") as DialogFragment).dismiss()
        zone.showLineBindingPrivacyDialog()
        MemberZoneApp.waitFor { privacy()?.view != null && shadowOf(privacy()!!.webView).lastLoadDataWithBaseURL != null }
        privacy()!!.agreeCheckbox.performClick()
        privacy()!!.positiveBtn.performClick()
        MemberZoneApp.waitFor { fm.findFragmentByTag("lineBindingResultPopup")?.view != null }
        assertTrue(MemberZoneApp.texts(fm.findFragmentByTag("lineBindingResultPopup")!!.requireView()).contains("Brivanor LINE binding had bound before"))
    }
}
