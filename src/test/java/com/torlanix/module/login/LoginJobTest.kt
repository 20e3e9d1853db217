package com.torlanix.module.login

import android.view.View
import androidx.appcompat.app.AppCompatActivity
import app.resources.ViewIds
import callero.Router
import com.torlanix.base.views.custom.CustomInputTextLayout
import com.torlanix.TorlaNixApplication
import com.torlanix.module.login.main.LoginMainFragment
import com.torlanix.module.login.password.LoginPasswordFragment
import com.torlanix.standin.StandInServer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper

/**
 * The login job as the app joins it: the app starts (TorlaNixApplication), a caller opens the
 * login route, the login screen shows the phone step; a member's phone number leads on to the
 * password step, against the stand-in shop server.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = TorlaNixApplication::class)
class LoginJobTest {

    companion object {
        @ClassRule @JvmField val shop = StandInServer()
    }

    /**
     * Polls for at most 10 seconds, idling the main looper so posted callbacks run and sleeping 20
     * ms so network threads can answer; it returns quietly on timeout, so callers assert the
     * condition afterwards.
     */
    private fun waitFor(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!done() && System.currentTimeMillis() < end) {
            ShadowLooper.idleMainLooper()
            Thread.sleep(20)
        }
    }

    @Test
    fun memberPhoneLeadsFromTheLoginRouteToThePasswordStep() {
        // Sends Android log output to the console so a failing run shows what the app logged.
        org.robolectric.shadows.ShadowLog.stream = System.out
        val caller = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        Router.loginRoute().navigate(caller, null)
        // Under Robolectric, navigate only records the intent; the test reads it back and starts
        // the activity itself.
        val intent = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals(LoginMainActivity::class.java.name, intent.component?.className)

        val login = Robolectric.buildActivity(LoginMainActivity::class.java, intent).setup().get()
        // A lambda, so each call reads whichever fragment currently fills the frame after
        // replacements.
        val frame = { login.supportFragmentManager.findFragmentById(ViewIds.id_login_conetnt_frame) }
        waitFor { frame() is LoginMainFragment }
        assertTrue(frame() is LoginMainFragment)

        // Captured once, so later lookups still search the phone step's view even after the frame
        // changes.
        val main = frame()!!.requireView()
        // The phone step needs the country list (GetCountryProfileList) loaded: it shows as "TW+886".
        val countryCode = main.findViewById<android.widget.TextView>(ViewIds.id_tv_phone)
        waitFor { countryCode.text.length > 1 }
        main.findViewById<CustomInputTextLayout>(ViewIds.id_et_phone).setText("0912000001")
        main.findViewById<View>(ViewIds.id_btn_login).performClick()
        waitFor { frame() is LoginPasswordFragment }
        // The message gathers the phone error text, the latest toast and the latest dialog,
        // showing why the password step did not appear.
        assertTrue("shown: " + main.findViewById<android.widget.TextView>(ViewIds.text_phone_num_error).text + " / " +
            org.robolectric.shadows.ShadowToast.getTextOfLatestToast() + " / " + org.robolectric.shadows.ShadowDialog.getLatestDialog(),
            frame() is LoginPasswordFragment)
    }

    @Test
    fun phoneErrorGoesOnceANumberIsTyped() {
        val caller = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        Router.loginRoute().navigate(caller, null)
        val intent = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        val login = Robolectric.buildActivity(LoginMainActivity::class.java, intent).setup().get()
        val frame = { login.supportFragmentManager.findFragmentById(ViewIds.id_login_conetnt_frame) }
        waitFor { frame() is LoginMainFragment }
        val main = frame()!!.requireView()
        val countryCode = main.findViewById<android.widget.TextView>(ViewIds.id_tv_phone)
        waitFor { countryCode.text.length > 1 }

        // Next with no phone number shows the phone error; typing a number takes it away.
        val error = main.findViewById<View>(ViewIds.text_phone_num_error)
        main.findViewById<View>(ViewIds.id_btn_login).performClick()
        waitFor { error.visibility == View.VISIBLE }
        assertEquals(View.VISIBLE, error.visibility)
        main.findViewById<CustomInputTextLayout>(ViewIds.id_et_phone).setText("0912000001")
        // Checked without idling the looper, so typing must hide the error at once.
        assertEquals(View.GONE, error.visibility)
    }
}
