package com.torlanix.main

import android.app.AlertDialog
import android.content.Context
import android.content.DialogInterface
import android.view.View
import android.widget.TextView
import app.prefs.CalleNixPrefs
import app.secureprefs.SecurePrefsFactory
import com.torlanix.PopupDispatcher
import com.torlanix.TorlaNixApplication
import com.torlanix.standin.AppStart
import com.torlanix.standin.ContentScreens
import com.torlanix.standin.ShopServer
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import java.io.File

/** Jobs 3 and 4: the shop's announcement, then its ad, pop up on the main screen after the app's start. */
@RunWith(RobolectricTestRunner::class)
@Config(application = TorlaNixApplication::class)
class StartPopupsTest {

    companion object {
        private lateinit var server: ShopServer

        @JvmStatic
        @BeforeClass
        fun startServer() {
            server = ShopServer.start(ShopServer.port(), File("stubs/server"))
            server.trustInThisJvm()
            SecurePrefsFactory.factory = { c, name, _ -> c.getSharedPreferences(name, Context.MODE_PRIVATE) }
        }

        @JvmStatic
        @AfterClass
        fun stopServer() = server.stop()
    }

    @Test
    fun announcementIsShownAfterStart() {
        ContentScreens.launchApp(RuntimeEnvironment.getApplication())
        val dialog = AppStart.await { ShadowDialog.getLatestDialog()?.takeIf { it.isShowing } }
        val message = dialog.findViewById<TextView>(android.R.id.message).text.toString()
        assertEquals("Spring tea week: 10% off all teapots until the end of the month.", message)
    }

    @Test
    fun adPopsUpOnceTheAnnouncementIsClosed() {
        // The ad's daily quota lives in a JVM-wide singleton: one an earlier test's start used up is given back.
        CalleNixPrefs.getInstance(RuntimeEnvironment.getApplication()).updateTimestamp = ""
        // So is the force-logout message an earlier test's start may have picked (its dialog belongs to that start).
        PopupDispatcher.forceLogoutMessage = null
        val main = ContentScreens.launchApp(RuntimeEnvironment.getApplication())
        AppStart.await { ShadowDialog.getLatestDialog()?.takeIf { it.isShowing } as? AlertDialog }
            .getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        val ad = AppStart.await { main.calleNix?.takeIf { it.isAdded && it.view != null } }
        assertEquals(View.VISIBLE, ad.binding.adImage.visibility)
    }
}
