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
 * The shop has info security on (its member display settings, as the app loads them at start), so a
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
}
