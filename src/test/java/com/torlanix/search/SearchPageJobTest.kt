package com.torlanix.search

import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.widget.SearchView
import androidx.lifecycle.ViewModelProvider
import app.customui.bar.CustomNavigationItem
import com.torlanix.ContentFragmentHolderActivity
import com.torlanix.MainActivity
import com.torlanix.R
import com.torlanix.TorlaNixApplication
import com.torlanix.WelcomePageActivity
import com.torlanix.data.model.customui.NavigationAction
import com.torlanix.standin.AppStart
import com.torlanix.standin.StandInServer
import com.torlanix.ui.StackLayout
import com.torlanix.views.NyBottomNavigationView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import search.item.SearchSuggestItem
import search2.ProductFilterViewModel
import java.time.Duration

/**
 * From the app's start: the bottom bar's search icon opens the search page, a typed
 * keyword brings the server's suggestions, and picking one (or submitting the keyword) shows its
 * results, which the filter sheet narrows.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = TorlaNixApplication::class)
class SearchPageJobTest {

    companion object {
        @ClassRule @JvmField val shop = StandInServer()
    }

    private val app get() = RuntimeEnvironment.getApplication()

    private fun <T> waitFor(value: () -> T?): T? {
        val end = System.currentTimeMillis() + 20_000
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            value()?.let { return it }
            Thread.sleep(50)
        }
        return null
    }

    private fun started(): Intent = waitFor { shadowOf(app).nextStartedActivity }!!

    /** The search page, opened from the app's start by the bottom bar's search icon. */
    private fun searchPage(): SearchPageFragment {
        Robolectric.buildActivity(WelcomePageActivity::class.java,
            app.packageManager.getLaunchIntentForPackage(app.packageName)).setup()
        val main = Robolectric.buildActivity(MainActivity::class.java, started()).setup().get()
        val bar = main.findViewById<NyBottomNavigationView>(R.id.bottom_navigation_view)
        val searchIcon = waitFor {
            (0 until bar.childCount).map { bar.getChildAt(it) }
                .firstOrNull { (it as? CustomNavigationItem)?.action == NavigationAction.NavToSearchPage }
        }!!
        searchIcon.performClick()

        val holder = Robolectric.buildActivity(ContentFragmentHolderActivity::class.java, started()).setup().get()
        return holder.supportFragmentManager.findFragmentById(R.id.content_frame) as SearchPageFragment
    }

    /** The results page of the suggestion reading [suggested], picked after typing [typed]. */
    private fun resultsOfSuggestion(typed: String, suggested: String? = null): SearchViewNavContentsActivity {
        val page = searchPage()
        page.requireView().findViewById<SearchView>(R.id.search_page_search_view).setQuery(typed, false)
        val suggestion = waitFor {
            page.adapter.items.filterIsInstance<SearchSuggestItem>().firstOrNull { suggested == null || it.keyword == suggested }
        }!!
        val row = page.adapter.items.indexOf(suggestion)
        page.recyclerView.scrollToPosition(row)
        waitFor { page.recyclerView.findViewHolderForAdapterPosition(row) }!!.itemView.performClick()
        return Robolectric.buildActivity(SearchViewNavContentsActivity::class.java, started()).setup().get()
    }

    @Test
    fun typedKeywordOnTheSearchPageLeadsToItsResults() {
        val results = resultsOfSuggestion("mug")
        val found = waitFor { ViewModelProvider(results)[ProductFilterViewModel::class.java].products.value }!!
        assertEquals(listOf("Tea mug"), found.first.map { it.title })
    }

    /**
     * A keyword typed and submitted with the keyboard's search key opens its results; one that
     * matches nothing shows the shop's popular keywords instead, and a blank one is not searched.
     */
    @Test
    fun submittedKeywordThatMatchesNothingShowsThePopularKeywords() {
        val box = searchPage().requireView().findViewById<EditText>(R.id.search_src_text)
        box.setText(" ")
        box.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        shadowOf(Looper.getMainLooper()).idle()
        assertNull(shadowOf(app).nextStartedActivity)
        box.setText("zebra")
        box.onEditorAction(EditorInfo.IME_ACTION_SEARCH)

        val results = Robolectric.buildActivity(SearchViewNavContentsActivity::class.java, started()).setup().get()
        val popular = waitFor { results.findViewById<StackLayout>(R.id.search_hotsuggest_view)?.takeIf { it.isShown && it.childCount > 0 } }!!
        assertEquals(listOf("teapot", "mug", "knife"), (0 until popular.childCount).map { (popular.getChildAt(it) as TextView).text.toString() })
    }

    /** The results of "tea" narrowed in the filter sheet to the tag "mug" (the tag, then OK). */
    @Test
    fun filterSheetNarrowsTheResultsToTheChosenTag() {
        val results = resultsOfSuggestion("te", "tea")
        val products = ViewModelProvider(results)[ProductFilterViewModel::class.java].products
        assertEquals(2, waitFor { products.value }!!.first.size)
        results.findViewById<View>(R.id.salepage_list_filter_button).performClick()

        // The sheet is laid over the results screen itself.
        val sheet = results.window.decorView
        AppStart.tap(sheet, "mug")
        // The sheet's rows take the pick when the main looper runs (posted).
        shadowOf(Looper.getMainLooper()).idle()
        sheet.findViewById<View>(R.id.product_filter_confirm_button).performClick()

        assertEquals(listOf("Tea mug"), waitFor { products.value?.first?.map { it.title }?.takeIf { it.size == 1 } })
    }
}
