/*
 * Walks the works board through one session: a FullUrl link opens the board in the content holder
 * screen, the list and its category tab are awaited until filled, a picked category is awaited
 * until the works change, and a tapped work's page is built from the intent the tap started.
 */
package com.torlanix.ixrorix

import android.net.Uri
import android.widget.Button
import androidx.recyclerview.widget.RecyclerView
import com.torlanix.ContentFragmentHolderActivity
import com.torlanix.R
import com.torlanix.TorlaNixApplication
import com.torlanix.standin.AppStart
import ixrorix.IxroRixListItem
import ixrorix.list.IxroRixListAdapter
import com.torlanix.standin.ShopServer
import com.torlanix.standin.StandInServer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * The shop's works-board link opens the board (a count row over the works, laid out in
 * its grid) with its filter tabs, a category picked there narrows the works to that category,
 * and a work tapped there opens its staff page with the work's title and products.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = TorlaNixApplication::class)
class WorksBoardJobTest {

    companion object {
        @ClassRule @JvmField val shop = StandInServer()
    }

    @Test
    fun boardLinkShowsTheWorksAndAWorkOpensItsPage() {
        // The shop URL is encoded whole, so its colon and slashes stay inside the one path segment
        // after FullUrl.
        val board = AppStart.open(Uri.parse("torlanix://FullUrl/" + Uri.encode("https://localhost:${ShopServer.port()}/Catalog/CollectionList")),
            ContentFragmentHolderActivity::class.java)
        val list = board.findViewById<RecyclerView>(R.id.rv_ixrorix_list)
        // Three rows are the count row plus the two works its text counts.
        AppStart.await { list.adapter?.itemCount?.takeIf { it == 3 } }
        assertEquals("Staff board list count: 2", AppStart.await { AppStart.text(board.window.decorView, "Staff board list count: 2") }.text.toString())

        val category = board.findViewById<Button>(R.id.bn_board_tab_category)
        assertEquals("All works", AppStart.await { category.text.toString().takeIf { it.isNotEmpty() } })
        category.performClick()
        AppStart.tap(board.window.decorView, "Tea table")
        // A function, not a value, so each call reads the list the adapter holds now.
        val shown = { (list.adapter as IxroRixListAdapter).currentList }
        // Waits until the filtered works arrive: a non-empty list without work 3002; the emptiness
        // check keeps an empty list from passing.
        AppStart.await { shown().filterIsInstance<IxroRixListItem.IxroRixItemView>().map { it.ixroRixItem.workId }.takeIf { it.isNotEmpty() && "3002" !in it } }
        // The count row now counts the one work left in the category.
        assertEquals(IxroRixListItem.CountHeaderView("1"), shown().first())
        assertEquals("Tea table", category.text.toString())

        AppStart.tap(board.window.decorView, "A tea table for four")
        val work = Robolectric.buildActivity(ContentFragmentHolderActivity::class.java,
            AppStart.await { shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity }).setup().get()
        assertNotNull(AppStart.await { AppStart.text(work.window.decorView, "Teapot, four mugs and a linen runner.") })
        assertNotNull(AppStart.text(work.window.decorView, "Glazed teapot"))
        assertNotNull(AppStart.text(work.window.decorView, "Tea mug"))
    }
}
