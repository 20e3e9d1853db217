package com.torlanix.category.tagcategory

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.torlanix.ContentFragmentHolderActivity
import com.torlanix.R
import com.torlanix.TorlaNixApplication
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

/**
 * Tag categories: the category list opened by the `/salepagecategory/10` link shows the
 * tags of its products as chips; tapping one opens the tag category page with the products that
 * carry the tag, and sorting them by price, high to low, closes the sheet and reorders them.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = TorlaNixApplication::class)
class TagCategoryJobTest {

    companion object {
        @ClassRule @JvmField val shop = StandInServer()
    }

    @Test
    fun tagChipOpensTheTagCategory() {
        val list = AppStart.open("/salepagecategory/10", ContentFragmentHolderActivity::class.java)
        AppStart.await { AppStart.text(list.window.decorView, "kitchen") }.performClick()

        val next = AppStart.await { shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity }
        val page = Robolectric.buildActivity(ContentFragmentHolderActivity::class.java, next).setup().get()
        val tags = page.supportFragmentManager.fragments.filterIsInstance<TagCategoryFragment>().single()
            .requireArguments().getStringArray(TagCategoryFragment.TAG_CATEGORY_KEY)
        assertEquals(listOf("kitchen"), tags!!.toList())
        val screen = page.window.decorView
        assertEquals(listOf("Chef's knife 20 cm", "Cast-iron pot"), AppStart.await { titles(screen).takeIf { it.isNotEmpty() } })

        page.findViewById<View>(R.id.tag_category_order_button).performClick()
        AppStart.await { AppStart.text(screen, "Search order h") }.performClick()
        assertEquals(listOf("Cast-iron pot", "Chef's knife 20 cm"), AppStart.await { titles(screen).takeIf { it.firstOrNull() == "Cast-iron pot" } })
        // The sheet closes: its order buttons leave the screen.
        AppStart.await { Unit.takeIf { AppStart.text(screen, "Search order l") == null } }
    }

    private fun titles(screen: View): List<String> {
        val grid = screen.findViewById<RecyclerView>(R.id.tag_category_recyclerview)
        return (0 until grid.childCount).mapNotNull { AppStart.find(grid.getChildAt(it), TextView::class.java) { v -> v.id == R.id.product_card_title }?.text?.toString() }
    }
}
