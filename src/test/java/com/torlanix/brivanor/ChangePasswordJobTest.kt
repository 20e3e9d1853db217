package com.torlanix.brivanor

import android.view.View
import app.brivanor.data.BrivaNorState.BrivaNorMenuType
import app.resources.ViewIds
import com.torlanix.TorlaNixApplication
import dialoglisteners.LoginPasswordConfig
import kotlinx.coroutines.runBlocking
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import recaptcha.RecaptchaClient

/** The member zone's change-password row: the member changes the password and signs in with the new one. */
@RunWith(RobolectricTestRunner::class)
@Config(application = TorlaNixApplication::class)
class ChangePasswordJobTest {

    companion object {
        @JvmStatic @BeforeClass fun start() = MemberZoneApp.startServer()
        @JvmStatic @AfterClass fun stop() = MemberZoneApp.stopServer()
    }

    @Test
    fun memberChangesThePassword() {
        val zone = MemberZoneApp.openMemberZone(MemberZoneApp.signedInMain("0912000001", "tea-time-42"))
        MemberZoneApp.tapMenu(zone, BrivaNorMenuType.ChangePassword)
        val screen = MemberZoneApp.nextScreen()
        // The form is the first MemberzonChangePasswordFragment the new screen holds, and first()
        // throws if there is none.
        val form = screen.supportFragmentManager.fragments.filterIsInstance<MemberzonChangePasswordFragment>().first()
        form.originPasswordLayout.editText.setText("tea-time-42")
        form.newPasswordLayout.editText.setText("green-tea-9")
        screen.findViewById<View>(ViewIds.id_btn_next).performClick()
        // The start's announcement is an alert dialog too: wait for the new password to sign in instead.
        var again: String? = null
        MemberZoneApp.waitFor {
            // Each poll makes a fresh login call with the new password. The loop ends when the
            // return code is API3091, which is the code the assertion expects, or when waitFor's
            // 15 s run out.
            again = runBlocking { LoginPasswordConfig(1, "886", 1, "0912000001", RecaptchaClient()).login("green-tea-9", null) }?.ReturnCode
            again == "API3091"
        }
        // If time ran out, again holds the last code returned (or null), and the assertion fails
        // with that value.
        assertEquals("API3091", again)
    }
}
