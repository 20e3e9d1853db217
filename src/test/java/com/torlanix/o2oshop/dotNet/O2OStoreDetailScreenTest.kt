package com.torlanix.o2oshop.dotNet

import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import app.util2.Navigator
import com.torlanix.ContentFragmentHolderActivity
import com.torlanix.R
import com.torlanix.TorlaNixApplication
import com.torlanix.o2oshop.newlocation.O2OLocationListScreenTest
import com.torlanix.standin.AppStart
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
import org.robolectric.shadows.ShadowDialog

/**
 * Job "see a store's detail": a store tapped in the store list opens O2OStoreDetailFragment with
 * the store the stand-in shop server describes, its hours included; a store it does not know
 * leaves the page empty and asks to retry or go back.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = TorlaNixApplication::class)
class O2OStoreDetailScreenTest {

    companion object {
        /**
         * As a JUnit class rule, one StandInServer wraps the whole class, so both tests share it.
         */
        @ClassRule @JvmField val shop = StandInServer()
    }

    /**
     * Reads a TextView's text as a String; an id missing from the holder's layout fails with a
     * NullPointerException.
     */
    private fun text(holder: ContentFragmentHolderActivity, id: Int) = holder.findViewById<TextView>(id).text.toString()

    @Test
    fun storeTappedInTheListShowsItsAddressAndHours() {
        val list = O2OLocationListScreenTest.openFromSideMenu()
        AppStart.tap(list.window.decorView, "Taipei/Harbour Goods Xinyi")
        // The tap only records a start request, so the test builds the detail activity from that
        // intent and runs it through setup.
        val holder = Robolectric.buildActivity(ContentFragmentHolderActivity::class.java,
            AppStart.await { shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity }).setup().get()

        // The store arrives after the screen is up, so the test waits for a non-empty title;
        // asserting at once could read an empty header.
        AppStart.await { text(holder, R.id.o2o_store_detail_header_title).takeIf { it.isNotEmpty() } }
        assertEquals("Harbour Goods Xinyi", text(holder, R.id.o2o_store_detail_header_title))
        assertEquals("88 Pine Street, Xinyi, Taipei", text(holder, R.id.o2o_store_detail_addr))
        // Only the end is checked, so the label in front of the hours may change freely.
        assertTrue(text(holder, R.id.id_tv_o2o_shop_weekend_time).endsWith("10:00-22:00"))
    }

    @Test
    fun unknownStoreAsksToRetryOrLeave() {
        val caller = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        // Routes straight to the detail with store id 999, skipping the list.
        Navigator.o2oStoreDetailRoute(999).navigate(caller)
        val holder = Robolectric.buildActivity(ContentFragmentHolderActivity::class.java,
            shadowOf(caller).nextStartedActivity).setup().get()

        // Waiting for the retry-or-leave dialog to show means the failed load has finished, so the
        // empty title below is the final state.
        AppStart.await { ShadowDialog.getLatestDialog()?.takeIf { it.isShowing } }
        assertEquals("", text(holder, R.id.o2o_store_detail_header_title))
    }
}
