/*
 * Opens the store list the way a user reaches it, from the side menu, or by the /StoreList/1
 * route, and checks which store names it shows. openFromSideMenu and stores sit in the companion
 * so other tests, such as the store detail test, can reuse them. One test narrows the list through
 * the header's city/area dialog. The other grants fine location before opening the list.
 */
package com.torlanix.o2oshop.newlocation

import android.Manifest
import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.torlanix.ContentFragmentHolderActivity
import com.torlanix.R
import com.torlanix.TorlaNixApplication
import com.torlanix.navigationpage.NavigationPageActivity
import com.torlanix.standin.AppStart
import com.torlanix.standin.StandInServer
import org.junit.Assert.assertEquals
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import sidebar2.SidebarAdapter

/**
 * Job "find a store": the side menu's "Our stores" link opens O2OLocationListFragment with the
 * shop's stores; the city/area dialog of its header narrows the list to the area chosen.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = TorlaNixApplication::class)
class O2OLocationListScreenTest {

    companion object {
        /**
         * As a class rule, one StandInServer is shared by every test in this class.
         */
        @ClassRule @JvmField val shop = StandInServer()

        /** The store list as the side menu's "Our stores" link opens it. */
        fun openFromSideMenu(): ContentFragmentHolderActivity {
            val app = RuntimeEnvironment.getApplication()
            // A fresh side menu is built for each call, and its sidebar items are read from its
            // RecyclerView's adapter.
            val menu = Robolectric.buildActivity(NavigationPageActivity::class.java, Intent(app, NavigationPageActivity::class.java)).setup().get()
            val list = menu.findViewById<RecyclerView>(R.id.sidebar_recycler_view)
            // indexOfFirst gives -1 while the items are missing or lack "Our stores"; takeIf turns
            // that into null so the await keeps waiting. orEmpty covers a null list.
            val index = AppStart.await { (list.adapter as SidebarAdapter).items.orEmpty().indexOfFirst { it.sideBarTitle == "Our stores" }.takeIf { it >= 0 } }
            // RecyclerView only holds view holders for laid-out rows, so the row is scrolled into
            // view before its holder is looked up.
            list.scrollToPosition(index)
            AppStart.await { list.findViewHolderForAdapterPosition(index) }.itemView.performClick()
            // The click only records a start request, so the list activity is built from the next
            // started intent and run through setup.
            return Robolectric.buildActivity(ContentFragmentHolderActivity::class.java,
                AppStart.await { shadowOf(app).nextStartedActivity }).setup().get()
        }

        /**
         * Keeps rows of type 0 and returns their names as a set, so order does not matter and two
         * equal names count once.
         */
        fun stores(page: O2OLocationListFragment) = page.adapter.items.filter { it.type == 0 }.map { it.name }.toSet()
    }

    @Test
    fun areaChosenInTheCityAreaDialogListsThatAreasStores() {
        val holder = openFromSideMenu()
        val page = holder.supportFragmentManager.findFragmentById(R.id.content_frame) as O2OLocationListFragment
        // The list fills after the fetch, so the test waits for both stores before comparing.
        AppStart.await { stores(page).takeIf { it.size == 2 } }
        assertEquals(setOf("Harbour Goods Xinyi", "Harbour Goods Da'an"), stores(page))

        // Opens the city/area dialog from the header's left item; the dialog's window is searched
        // from here on.
        AppStart.tap(holder.window.decorView, "O2O newlocation header left")
        val dialog = ShadowDialog.getLatestDialog().window!!.decorView
        // The city's arrow opens its areas.
        AppStart.await { AppStart.find(dialog, View::class.java) { it.id == R.id.category_tree_item_dowm_arrow } }.performClick()
        // Xinyi is listed only once the arrow has expanded its city; choosing it narrows the list.
        AppStart.tap(dialog, "Xinyi")

        // The filter applies after the tap, so the test waits for the size to drop to 1, which
        // also shows the Da'an store is gone.
        assertEquals(setOf("Harbour Goods Xinyi"), AppStart.await { stores(page).takeIf { it.size == 1 } })
    }

    /** With the location permission given, the stores are listed as without it, each with its distance from the phone. */
    @Test
    fun storesAreListedWithTheLocationPermissionGiven() {
        // Granted before the screen opens, so the fragment sees the permission from its first
        // check.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        // Opens by route rather than from the side menu, so this test does not depend on the
        // sidebar.
        val holder = AppStart.open("/StoreList/1", ContentFragmentHolderActivity::class.java)
        val page = holder.supportFragmentManager.findFragmentById(R.id.content_frame) as O2OLocationListFragment
        assertEquals(setOf("Harbour Goods Xinyi", "Harbour Goods Da'an"), AppStart.await { stores(page).takeIf { it.size == 2 } })
    }
}
