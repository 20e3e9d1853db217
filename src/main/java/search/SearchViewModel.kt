package search

import analytics.AnalyticsTracker
import android.app.Application
import androidx.annotation.VisibleForTesting
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.processors.PublishProcessor
import search.item.ClearHistoryItem
import search.item.HistoryItem
import search.item.SearchHeaderItem
import search.item.SearchItem
import search.item.SearchHotSuggestItem
import search.item.SearchMoreItem
import search.item.SearchSuggestItem
import java.util.ArrayList
import java.util.Locale

/**
 * Holds the search page list: suggestion rows sit at the top of items, above whatever else is
 * already in it, and liveItems republishes that same list after each change.
 */
class SearchViewModel(
    injectApplication: Application,
    val repo: SearchRepository,
    val searchViewSharedPreference: SearchHistory,
) : AndroidViewModel(injectApplication) {
    val compositeDisposable = CompositeDisposable()
    var queryProcessor: PublishProcessor<String> = PublishProcessor.create()

    @get:VisibleForTesting
    var query: String = ""
    var showMore = false

    private val mutableUiState: MutableLiveData<SearchPageState> = MutableLiveData()
    val uiState: MutableLiveData<SearchPageState> = mutableUiState

    /**
     * mutable list of all kinds items
     */
    val items = ArrayList<SearchItem<*>>()

    /**
     * notify UI with changed list
     */
    val itemsLiveData: MutableLiveData<ArrayList<SearchItem<*>>> = MutableLiveData()
    val liveItems: LiveData<ArrayList<SearchItem<*>>> = itemsLiveData

    /**
     * 1. add suggest result
     * 2. result may contain overlapping items which are both from history and suggestion,
     *    that histories should have higher priority.
     */
    fun addSuggestions(suggestions: List<String>) {
        // Without this, every new batch of suggestions would stack on top of the previous batch
        // instead of replacing it.
        removeOverlappingItems()

        // convert suggestion results to SearchItem list
        val historyItems: ArrayList<HistoryItem> = ArrayList()
        val overlappingKeywords = ArrayList<String>()

        /**
         * Only the first 3 matching histories are taken.
         * Their keywords are collected so that the same suggestions can be skipped in the next step.
         */
        for (history in getSearchHistory()) {
            // A blank query adds no history rows; at most three matching histories are kept,
            // newest first, because getSearchHistory is reversed.
            if (historyItems.size < 3 && query.isNotBlank()) {
                // Case-insensitive substring match on the trimmed query, so "  Shoe" matches a
                // history entry "red shoes".
                if (history.lowercase(Locale.getDefault())
                        .contains(query.trim().lowercase(Locale.getDefault()))
                ) {
                    historyItems.add(HistoryItem(history))
                    overlappingKeywords.add(history)
                }
            }
        }

        // skip suggestions that are already shown as history
        val suggestionItems: MutableList<SearchSuggestItem> = mutableListOf()
        // Skipping is exact and case-sensitive: "Shoes" from history does not hide a suggestion
        // "shoes".
        suggestions.forEach { suggestedKeyword ->
            if (!overlappingKeywords.contains(suggestedKeyword)) {
                suggestionItems.add(SearchSuggestItem(suggestedKeyword))
            }
        }

        val itemsToAdd = ArrayList<SearchItem<*>>()
        itemsToAdd.addAll(historyItems)
        itemsToAdd.addAll(suggestionItems)

        /**
         * searching suggestion contents are placed above recommend items
         */
        items.addAll(0, itemsToAdd)
        // The same items instance is posted every time, so observers get the mutated list, not a
        // copy.
        itemsLiveData.value = items
    }

    @VisibleForTesting
    fun buildDefaultItems(): List<SearchItem<*>> {
        val items: MutableList<SearchItem<*>> = mutableListOf()
        val searchHistories: List<String> = getSearchHistory()

        if (searchHistories.isNotEmpty()) {
            // 101: row id of the search history header
            items.add(SearchHeaderItem(101))

            // More than three histories show only the newest three plus a more/less toggle; three
            // or fewer show all of them plus the clear row.
            if (searchHistories.size > 3) {
               for (i in 0..2) {
                    items.add(HistoryItem(searchHistories[i]))
                }

                // When expanded, entries from index 3 on and the clear row are inserted before the
                // toggle, e.g. 5 histories give header, 3, 2 extras, clear, more.
                if(showMore) {
                    items.addAll(buildExtraHistoryItems())
                }

                items.add(SearchMoreItem(showMore))
            } else {
                for (history in searchHistories) {
                    items.add(HistoryItem(history))
                }

                items.add(ClearHistoryItem())
            }

        }
        return items
    }

    fun buildExtraHistoryItems(): List<SearchItem<*>> {
        val extraHistory = getSearchHistory()
        val extraItems: MutableList<SearchItem<*>> = mutableListOf()

        // An empty range when the history has three or fewer entries, leaving only the clear row.
        for(i in 3..<extraHistory.size) {
            extraItems.add(HistoryItem(extraHistory[i]))
        }

        extraItems.add(ClearHistoryItem())

        return extraItems
    }

    /**
     * @return stored search history in reverse order
     */
    fun getSearchHistory(): List<String> {
        val data: Collection<String> = searchViewSharedPreference.getHistory()

        // Lists of zero or one entry need no reversing; longer ones are copied before reversal, so
        // the collection returned by getHistory is left untouched.
        val list = if (data.size <= 1) data.toList() else data.toMutableList()
            .apply {
                reverse()
            }

        return list
    }


    /**
     * Remove History Items from UI list
     */
    fun removeHistoryItems() {
        val removes = ArrayList<SearchItem<*>>()
        for (item in items) {
            // Only the header with id 101 counts as history; other header ids stay in the list.
            if (item is SearchHeaderItem && item.data == 101 ||
                item is HistoryItem ||
                item is ClearHistoryItem ||
                item is SearchMoreItem
            ) {
                removes.add(item)
            }
        }

        // Posts only when something was removed, so no empty change reaches observers.
        if (removes.isNotEmpty()) {
            items.removeAll(removes)
            itemsLiveData.value = items
        }
    }

    // remove history and suggestion items before new ones are added
    fun removeOverlappingItems() {
        val historyItems = ArrayList<SearchItem<*>>()
        for (item in items) {
            if (item is HistoryItem) {
                historyItems.add(item)
            }
        }

        val suggestionItems = ArrayList<SearchItem<*>>()
        for (item in items) {
            if (item is SearchSuggestItem) {
                suggestionItems.add(item)
            }
        }

        val overlapItems = historyItems.plus(suggestionItems)
        // Does not post by itself; the caller posts after it has added the new rows.
        items.removeAll(overlapItems)
    }

    /** The history rows shown while nothing is typed: header, latest histories, more or clear. */
    fun getHistoryItems(): List<SearchItem<*>> = buildDefaultItems()

    /** Takes the history and suggestion rows out of the list, keeping the popular keywords. */
    fun resetItems() {
        items.removeAll {
            it is HistoryItem || it is SearchSuggestItem || it is ClearHistoryItem || it is SearchMoreItem ||
                (it is SearchHeaderItem && it.data == 101)
        }
    }

    /** Shows the history, then loads the popular keywords under it. */
    fun loadDefaultItems() {
        items.clear()
        items.addAll(buildDefaultItems())
        itemsLiveData.value = items
        mutableUiState.value = SearchPageState.LoadingState(true)
        compositeDisposable.add(repo.getHotKeywords().subscribe { keywords ->
            mutableUiState.value = SearchPageState.LoadingState(false)
            @Suppress("UNCHECKED_CAST")
            val hotKeywords = keywords as List<String>
            if (hotKeywords.isNotEmpty()) {
                // 102: row id of the popular keywords header
                items.add(SearchHeaderItem(102))
                items.add(SearchHotSuggestItem(hotKeywords))
                itemsLiveData.value = items
            }
        })
    }

    /** Shows the history again with the toggle in its new state. */
    fun toggleMoreHistory() {
        showMore = !showMore
        resetItems()
        items.addAll(0, buildDefaultItems())
        itemsLiveData.value = items
    }

    /** Forgets the history and takes its rows off the list. */
    fun clearHistory() {
        searchViewSharedPreference.clearHistory()
        removeHistoryItems()
    }

    override fun onCleared() {
        compositeDisposable.clear()
        super.onCleared()
    }

    fun trackSearch(keywordAction: String, panelPlace: String, keywordState: String) {
        AnalyticsTracker.getInstance()
            .logThemedTraceEvent(keywordAction, panelPlace, keywordState)
    }
}
