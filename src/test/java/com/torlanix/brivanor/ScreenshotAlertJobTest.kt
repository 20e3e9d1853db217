package com.torlanix.brivanor

import android.content.ContentValues
import android.provider.MediaStore.Images.Media
import app.brivanor.data.BrivaNorState.BrivaNorMenuType
import app.prefs.CalleNixPrefs
import com.torlanix.MainActivity
import com.torlanix.PopupDispatcher
import com.torlanix.TorlaNixApplication
import com.torlanix.WelcomePageActivity
import com.torlanix.standin.AppStart
import org.junit.AfterClass
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

/**
 * Job 6: the shop has info security on (its member display settings, as the app loads them at start), so a
 * screenshot taken on the member data form brings up the screenshot alert, and the main screen asks once whether
 * screenshots may be detected.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = TorlaNixApplication::class)
class ScreenshotAlertJobTest {

    companion object {
        @JvmStatic @BeforeClass fun start() = MemberZoneApp.startServer()
        @JvmStatic @AfterClass fun stop() = MemberZoneApp.stopServer()
    }

    @Test
    fun screenshotOnTheMemberFormShowsTheAlert() {
        val zone = MemberZoneApp.openMemberZone(MemberZoneApp.signedInMain("0912000001", "tea-time-42"))
        MemberZoneApp.tapMenu(zone, BrivaNorMenuType.MemberInfo)
        val form = MemberZoneApp.nextScreen()
        // The system saves a screenshot to the media store, which tells its observers.
        val resolver = RuntimeEnvironment.getApplication().contentResolver
        val shot = resolver.insert(Media.EXTERNAL_CONTENT_URI, ContentValues().apply {
            put(Media.DISPLAY_NAME, "Screenshot_20261214.png")
            put(Media.RELATIVE_PATH, "Pictures/Screenshots/")
        })!!
        resolver.notifyChange(shot, null)
        assertTrue(AppStart.await { AppStart.text(form.window.decorView, "Screenshot taken.") }.isShown)
    }

    @Test
    fun mainScreenAsksOnceWhetherScreenshotsMayBeDetected() {
        // The popup queue (companion) and the ad's daily quota (singleton) outlive earlier tests' starts.
        PopupDispatcher.popupQueue.clear()
        val app = RuntimeEnvironment.getApplication()
        CalleNixPrefs.getInstance(app).prefs.edit().clear().commit()
        Robolectric.buildActivity(WelcomePageActivity::class.java, app.packageManager.getLaunchIntentForPackage(app.packageName)).setup()
        val main = Robolectric.buildActivity(MainActivity::class.java, AppStart.await { shadowOf(app).nextStartedActivity }).setup()
        tapPopup("OK")
        // The shop's ad comes next and closes at the end of its countdown; the question, queued behind it, comes when
        // the user is back on the main screen.
        AppStart.await {
            (PopupDispatcher.popupQueue.toList() == listOf(PopupDispatcher.PopupType.ScreenshotDetect) && main.get().calleNix?.isAdded != true &&
                ShadowDialog.getShownDialogs().none { it.isShowing }).takeIf { it }
        }
        main.pause().stop().restart().resume()
        tapPopup("Allow")
        // Asked once: the main screen keeps that it asked, and Allow closes the question.
        assertTrue(main.get().prefs.getBoolean("com.torlanix.reuqest.screenshot.detect.permission", false))
        AppStart.await { ShadowDialog.getShownDialogs().none { it.isShowing }.takeIf { it } }
    }

    /** Taps [label] in the popup showing it, once one does. */
    private fun tapPopup(label: String) = AppStart.await {
        ShadowDialog.getShownDialogs().filter { it.isShowing }.firstNotNullOfOrNull { AppStart.text(it.window!!.decorView, label) }
    }.performClick()
}
