package com.torlanix.main

import android.app.AlertDialog
import android.content.DialogInterface
import app.prefs.CalleNixPrefs
import com.torlanix.PopupDispatcher
import com.torlanix.TorlaNixApplication
import com.torlanix.standin.AppStart
import com.torlanix.standin.ContentScreens
import com.torlanix.standin.StandInServer
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

/** Once the start's announcement is closed, the shop's ad pops up with its countdown. */
@RunWith(RobolectricTestRunner::class)
@Config(application = TorlaNixApplication::class)
class AdPopupJobTest {

    companion object {
        @ClassRule @JvmField val shop = StandInServer()
    }

    @Before
    fun forgetEarlierStarts() {
        // The popup queue (companion) and the ad's daily quota (singleton) live as long as the JVM:
        // earlier tests' starts queued popups for their own screens and used the quota up.
        PopupDispatcher.popupQueue.clear()
        CalleNixPrefs.getInstance(RuntimeEnvironment.getApplication()).prefs.edit().clear().commit()
    }

    @Test
    fun adPopsUpOnceTheAnnouncementIsClosed() {
        val main = ContentScreens.launchApp(RuntimeEnvironment.getApplication())
        AppStart.await { ShadowDialog.getLatestDialog()?.takeIf { it.isShowing } as? AlertDialog }
            .getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        val ad = AppStart.await {
            main.calleNix?.takeIf { it.view != null }?.binding?.takeIf { it.contentView.isShown && it.countDownTimeText.text.isNotEmpty() }
        }
        assertEquals("5", ad.countDownTimeText.text.toString())
    }
}
