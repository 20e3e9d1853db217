package com.torlanix.category.tagcategory

import com.torlanix.ContentFragmentHolderActivity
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
 * Job 13 (tag categories): the category list opened by the `/salepagecategory/10` link shows the
 * tags of its products as chips; tapping one opens the tag category page with the shop's products.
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
        AppStart.await { AppStart.text(list.window.decorView, "pot") }.performClick()

        val next = AppStart.await { shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity }
        val page = Robolectric.buildActivity(ContentFragmentHolderActivity::class.java, next).setup().get()
        val tags = page.supportFragmentManager.fragments.filterIsInstance<TagCategoryFragment>().single()
            .requireArguments().getStringArray(TagCategoryFragment.TAG_CATEGORY_KEY)
        assertEquals(listOf("pot"), tags!!.toList())
        AppStart.await { AppStart.text(page.window.decorView, "Cast-iron pot") }
    }
}
