package com.torlanix.category.productfilter

import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.torlanix.ContentFragmentHolderActivity
import com.torlanix.TorlaNixApplication
import com.torlanix.standin.AppStart
import com.torlanix.standin.StandInServer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import res.R

/**
 * On the kitchen category's list (the `/salepagecategory/10` link) the filter sheet offers
 * the brands of its products; picking Kiln & Co and confirming reloads the list with its pot only.
 * A price range that matches nothing (lower bound above the upper) empties the list, and the sheet
 * opened again still offers the category's brands and price range, with the range as typed.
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

    @Test
    fun reversedPriceRangeKeepsTheFilterOptions() {
        val page = AppStart.open("/salepagecategory/10", ContentFragmentHolderActivity::class.java)
        val screen = page.window.decorView
        AppStart.await { AppStart.text(screen, "Chef's knife 20 cm") }
        page.findViewById<View>(R.id.salepage_list_filter_button).performClick()
        AppStart.await { screen.findViewById<EditText>(R.id.product_filter_lower_bound_edit_text) }.setText("3000")
        screen.findViewById<EditText>(R.id.product_filter_upper_bound_edit_text).setText("500")
        screen.findViewById<View>(R.id.product_filter_confirm_button).performClick()
        AppStart.await { Unit.takeIf { AppStart.text(screen, "Search filter(1)") != null && AppStart.text(screen, "Chef's knife 20 cm") == null } }

        page.findViewById<View>(R.id.salepage_list_filter_button).performClick()
        AppStart.await { AppStart.text(screen, "Kiln & Co") }
        assertEquals("3000", AppStart.await { screen.findViewById<EditText>(R.id.product_filter_lower_bound_edit_text) }.text.toString())
        assertTrue(screen.findViewById<TextView>(R.id.product_filter_price_range_hint).text.contains("NT$450, 3,200"))
    }
}
