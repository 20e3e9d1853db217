package com.torlanix.main

import app.coupon.detail2.ClientFacade
import app.login.LoginType
import app.login3.MemberLoginHandler
import com.torlanix.PopupDispatcher
import com.torlanix.TorlaNixApplication
import com.torlanix.standin.AppStart
import com.torlanix.standin.ContentScreens
import com.torlanix.standin.StandInServer
import coupon.ticket.store.DisposableHolder
import dialoglisteners.LoginPasswordConfig
import kotlinx.coroutines.runBlocking
import login.LoginManager2
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.After
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import recaptcha.RecaptchaClient

/**
 * The forced logout: at the start, the shop's forced-logout versions (0.9.0) are checked
 * against the app version the signed-in member last logged in with.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = TorlaNixApplication::class)
class ForceLogoutJobTest {

    companion object {
        @ClassRule @JvmField val shop = StandInServer()
    }

    /** Signs in as the password step does, then starts the app: the forced logout message picked, or null. */
    private fun startSignedIn(lastLoginVersion: String?): String? {
        val app = RuntimeEnvironment.getApplication()
        runBlocking { LoginPasswordConfig(1, "886", 1, "0912000001", RecaptchaClient()).login("tea-time-42", null) }
        ClientFacade.getInstance() // made by the login screen (LoginMainActivity) the handler reports to
        MemberLoginHandler(app, 1, DisposableHolder()).handleLoginStatus(LoginType.TorlaNixLogin, null, "")
        // As if the last login had been made with an older app.
        lastLoginVersion?.let { LoginManager2(app).preferences.edit().putString("com.torlanix.module.login.last.login.version", it).commit() }
        PopupDispatcher.forceLogoutMessage = null
        val main = ContentScreens.launchApp(app)
        AppStart.await { main.popupDispatcher.announcementChecked.takeIf { it } }
        return PopupDispatcher.forceLogoutMessage
    }

    /** The picked message is process-wide: later tests in this JVM start without it. */
    @After
    fun clearForceLogoutMessage() {
        PopupDispatcher.forceLogoutMessage = null
    }

    @Test
    fun memberSignedInWithThisVersionIsNotForcedOut() = assertNull(startSignedIn(null))

    @Test
    fun memberLastSignedInBeforeTheListedVersionIsForcedOut() =
        assertEquals("This version is no longer supported: please sign in again.", startSignedIn("0.8.0"))
}
