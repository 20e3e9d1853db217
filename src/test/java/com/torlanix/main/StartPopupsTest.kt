package com.torlanix.main

import android.widget.TextView
import com.torlanix.TorlaNixApplication
import com.torlanix.standin.AppStart
import com.torlanix.standin.ContentScreens
import com.torlanix.standin.StandInServer
import org.junit.Assert.assertEquals
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

/** The shop's announcement pops up on the main screen after the app's start. */
@RunWith(RobolectricTestRunner::class)
@Config(application = TorlaNixApplication::class)
class StartPopupsTest {

    companion object {
        @ClassRule @JvmField val shop = StandInServer()
    }

    @Test
    fun announcementIsShownAfterStart() {
        ContentScreens.launchApp(RuntimeEnvironment.getApplication())
        // Waits for a dialog that is showing, so a latest dialog already closed is not read.
        val dialog = AppStart.await { ShadowDialog.getLatestDialog()?.takeIf { it.isShowing } }
        val message = dialog.findViewById<TextView>(android.R.id.message).text.toString()
        assertEquals("Spring tea week: 10% off all teapots until the end of the month.", message)
    }
}
