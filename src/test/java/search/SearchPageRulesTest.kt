/*
 * Checks which rows the search view model builds from the kept keyword history, both before
 * anything is typed and while typing. Each test fills a fresh SearchHistory and hands it to the
 * view model. The rows are then mapped to short names by rowName and compared as whole lists, so
 * their order is tested as well.
 */
package search

import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import search.item.ClearHistoryItem
import search.item.HistoryItem
import search.item.SearchHeaderItem
import search.item.SearchItem
import search.item.SearchMoreItem
import search.item.SearchSuggestItem

/**
 * The search page's rows: the history shown before anything is typed (newest three and a toggle,
 * or all and the clear row), and the suggestions merged with matching history while typing.
 */
@RunWith(RobolectricTestRunner::class)
class SearchPageRulesTest {

    private lateinit var history: SearchHistory
    private lateinit var viewModel: SearchViewModel

    @Before
    fun setUp() {
        history = SearchHistory(RuntimeEnvironment.getApplication())
        viewModel = SearchViewModel(RuntimeEnvironment.getApplication(), SearchRepository(), history)
    }

    @Test
    fun moreThanThreeKeywordsShowTheNewestThreeAndAToggle() {
        listOf("a", "b", "c", "d", "e").forEach { history.addHistory(it) }

        // With five keywords, the newest three come first, newest at the top, followed by the
        // toggle row.
        assertEquals(listOf("header", "e", "d", "c", "more"), viewModel.buildDefaultItems().map(::rowName))

        viewModel.showMore = true
        assertEquals(listOf("header", "e", "d", "c", "b", "a", "clear", "more"), viewModel.buildDefaultItems().map(::rowName))
    }

    @Test
    fun threeOrFewerKeywordsShowAllOfThemAndTheClearRow() {
        listOf("a", "b").forEach { history.addHistory(it) }

        assertEquals(listOf("header", "b", "a", "clear"), viewModel.buildDefaultItems().map(::rowName))
    }

    @Test
    fun suggestionsSkipKeywordsAlreadyShownFromTheHistory() {
        listOf("red shoes", "blue shoes", "hat").forEach { history.addHistory(it) }
        // The query has a leading space and a capital letter, yet both history keywords holding
        // "shoes" are expected to match.
        viewModel.query = " Shoe"

        viewModel.addSuggestions(listOf("red shoes", "shoes bag"))

        // Matching history rows come first, newest first, and the suggestion "red shoes" is left
        // out because the history already shows it.
        assertEquals(listOf("blue shoes", "red shoes", "suggest:shoes bag"), viewModel.items.map(::rowName))
    }

    private fun rowName(item: SearchItem<*>): String = when (item) {
        is SearchHeaderItem -> "header"
        is HistoryItem -> item.keyword
        is SearchSuggestItem -> "suggest:" + item.keyword
        is ClearHistoryItem -> "clear"
        is SearchMoreItem -> "more"
        else -> item.toString()
    }
}
