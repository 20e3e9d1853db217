/*
 * A single Robolectric test opens the app at a link path through AppStart, with the StandInServer
 * class rule serving the shop for the whole class, and passes once a product title shows on the
 * opened screen.
 */
package com.torlanix.category

import com.torlanix.ContentFragmentHolderActivity
import com.torlanix.TorlaNixApplication
import com.torlanix.standin.AppStart
import com.torlanix.standin.StandInServer
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The shop's newest products, opened from the app's start by the `/newestsalepage` link. */
@RunWith(RobolectricTestRunner::class)
@Config(application = TorlaNixApplication::class)
class NewestTelreMexJobTest {

    companion object {
        @ClassRule @JvmField val shop = StandInServer()
    }

    @Test
    fun newestLinkListsTheShopsProducts() {
        val page = AppStart.open("/newestsalepage", ContentFragmentHolderActivity::class.java)
        // The wait itself is the check: no assertion follows, so the test depends on this lookup
        // finding the title.
        AppStart.await { AppStart.text(page.window.decorView, "Tea mug") }
    }
}
