package com.torlanix.category.productfilter

import android.os.Looper
import android.view.View
import com.torlanix.ContentFragmentHolderActivity
import com.torlanix.TorlaNixApplication
import com.torlanix.standin.AppStart
import com.torlanix.standin.StandInServer
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import res.R

/**
 * Job 14: on the kitchen category's list (the `/salepagecategory/10` link) the filter sheet offers
 * the brands of its products; picking Kiln & Co and confirming reloads the list with its pot only.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = TorlaNixApplication::class, qualifiers = "h900dp")
class ProductFilterJobTest {

    companion object {
        @ClassRule @JvmField val shop = StandInServer()
    }

    @Test
    fun pickedBrandNarrowsTheList() {
        val page = AppStart.open("/salepagecategory/10", ContentFragmentHolderActivity::class.java)
        val screen = page.window.decorView
        AppStart.await { AppStart.text(screen, "Chef's knife 20 cm") }
        page.findViewById<View>(R.id.salepage_list_filter_button).performClick()
        // The sheet slides up over the list, in the same window.
        AppStart.await { AppStart.text(screen, "Kiln & Co") }.performClick()
        // The sheet's rows take the pick when the main looper runs (posted).
        shadowOf(Looper.getMainLooper()).idle()
        screen.findViewById<View>(R.id.product_filter_confirm_button).performClick()
        AppStart.await { AppStart.text(screen, "Cast-iron pot")?.takeIf { AppStart.text(screen, "Chef's knife 20 cm") == null } }
    }
}
