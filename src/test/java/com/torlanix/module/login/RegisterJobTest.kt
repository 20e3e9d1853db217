package com.torlanix.module.login

import android.content.DialogInterface
import android.text.method.PasswordTransformationMethod
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import app.config.AppConfig
import app.helpers.AuthHelper
import app.prefs.CookieStore
import app.resources.ViewIds
import callero.Router
import com.torlanix.R
import com.torlanix.TorlaNixApplication
import com.torlanix.base.views.custom.CustomInputTextLayout
import com.torlanix.brivanor.MemberZoneApp
import com.torlanix.module.login.checksum.LoginChecksumFragment
import com.torlanix.module.login.fragments.LoginRegisterFragment
import com.torlanix.module.login.password.LoginPasswordFragment
import com.torlanix.standin.StandInServer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper

/**
 * Registering and resetting a forgotten password from the login screen, with
 * the verification code the stand-in shop server sends by SMS; signing in with Facebook or LINE,
 * whose SDK stand-ins sign in one account each, which the shop links to a member.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = TorlaNixApplication::class)
class RegisterJobTest {

    companion object {
        @ClassRule @JvmField val shop = StandInServer()
    }

    @Before
    fun signedOut() {
        CookieStore.instance = null
    }

    private lateinit var login: LoginMainActivity
    private fun frame(): Fragment? = login.supportFragmentManager.findFragmentById(ViewIds.id_login_conetnt_frame)
    private fun <T : View> find(id: Int): T = frame()!!.requireView().findViewById(id)

    private fun waitFor(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!done() && System.currentTimeMillis() < end) {
            ShadowLooper.idleMainLooper()
            Thread.sleep(20)
        }
    }

    private fun openLogin() {
        val caller = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        Router.loginRoute().navigate(caller, null)
        login = Robolectric.buildActivity(LoginMainActivity::class.java,
            shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity).setup().get()
        waitFor { (frame()?.view?.findViewById<TextView>(ViewIds.id_tv_phone)?.text?.length ?: 0) > 1 }
    }

    /** Opens the login screen and sends [phone] from its phone step. */
    private fun enterPhone(phone: String) {
        openLogin()
        find<CustomInputTextLayout>(ViewIds.id_et_phone).setText(phone)
        find<View>(ViewIds.id_btn_login).performClick()
    }

    /** Says yes to the dialog the screen shows. */
    private fun confirm() {
        waitFor { ShadowDialog.getLatestDialog()?.isShowing == true }
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
    }

    /** Types the code the phone received by SMS, then the new password. */
    private fun verifyAndSetPassword(phone: String, password: String) {
        waitFor { frame() is LoginChecksumFragment }
        find<CustomInputTextLayout>(ViewIds.id_et_checksum).setText(shop.server.smsSentTo(phone).last().takeLast(4))
        // Next shows (in place of the disabled button) only once the code has the length the app takes.
        assertEquals(View.VISIBLE, find<View>(ViewIds.id_btn_next).visibility)
        find<View>(ViewIds.id_btn_next).performClick()
        waitFor { frame() is LoginRegisterFragment }
        find<CustomInputTextLayout>(ViewIds.id_et_passwd).setText(password)
        // The password typed stays hidden (the eye icon says so) until the icon shows it.
        assertTrue(find<CustomInputTextLayout>(ViewIds.id_et_passwd).editText.transformationMethod is PasswordTransformationMethod)
        find<View>(ViewIds.id_btn_finish).performClick()
        waitFor { AuthHelper.isLoggedIn() }
    }

    @Test
    fun aNewPhoneNumberRegistersWithTheSmsCodeAndIsSignedIn() {
        enterPhone("0955123456")
        // Not a member yet: the app asks whether to register the number.
        confirm()
        verifyAndSetPassword("0955123456", "jasmine-88")
        assertTrue(AuthHelper.isLoggedIn())
        // The after-login work (VIP data, favourites merged) gives the new member the
        // shop's first-download coupon, and the app says so.
        val collected = login.getString(R.string.login_firstdownload_coupon_success)
        val shown = { ShadowDialog.getLatestDialog()?.findViewById<TextView>(ViewIds.coupon_collect_msg)?.text?.toString() }
        waitFor { shown() == collected }
        assertEquals(collected, shown())
    }

    @Test
    fun aMemberWhoForgotThePasswordSetsANewOneWithTheSmsCode() {
        enterPhone("0912000002")
        waitFor { frame() is LoginPasswordFragment }
        find<View>(ViewIds.id_tv_forget_passwd).performClick()
        confirm()
        verifyAndSetPassword("0912000002", "oolong-2027")
        assertTrue(AuthHelper.isLoggedIn())
    }

    /** Taps a sign-in service's button once the shop shows it; the member the shop then signs in (GetVipInfo). */
    private fun signInWith(button: Int): String {
        openLogin()
        waitFor { frame()?.view?.findViewById<View>(button)?.visibility == View.VISIBLE }
        // The button shows its word, as a user finds it.
        assertTrue(find<TextView>(button).text.isNotBlank())
        find<View>(button).performClick()
        waitFor { AuthHelper.isLoggedIn() }
        return MemberZoneApp.serverGet("/webapi/VIPMember/GetVipInfo/${AppConfig.getShopId()}")
    }

    @Test
    fun facebookSignInSignsInTheMemberOfTheAccount() {
        // The Facebook SDK stand-in's account is the one member 0912000002 signs in with.
        assertTrue(signInWith(ViewIds.id_btn_fb_login).contains("0912000002"))
    }

    @Test
    fun lineSignInSignsInTheMemberOfTheAccount() {
        // The LINE SDK stand-in's account is the one member 0912000001 linked.
        assertTrue(signInWith(ViewIds.id_btn_line_login).contains("0912000001"))
    }
}
