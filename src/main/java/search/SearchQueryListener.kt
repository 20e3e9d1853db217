/*
 * Drives the search page from SearchView text events. Each change first switches between history
 * mode (queryState 0, history shown) and query mode (queryState equal to activeState, history
 * removed). It then pushes the text into the view model's PublishProcessor, whose switchMap maps
 * each query through ResponseMapper and feeds SearchResultsSubscriber. Submit completes that
 * processor and logs an analytics event, and the next change builds a new one.
 */
package search

import android.app.Application
import androidx.appcompat.widget.SearchView
import app.download.DeviceUtils
import app.resources.StringIds
import app.util2.Navigator
import analytics.AnalyticsTracker
import com.torlanix.search.SearchPageFragment
import io.reactivex.processors.PublishProcessor
import org.reactivestreams.Publisher
import brivanor.loyaltypoint.ResponseMapper

class SearchQueryListener(private val searchPageFragment: SearchPageFragment) : SearchView.OnQueryTextListener {
    override fun onQueryTextChange(newText: String): Boolean {
        val searchPageFragment = searchPageFragment

        when {
            // Clearing the text while in query mode rebuilds the list with history items first and
            // publishes it.
            newText.isEmpty() && searchPageFragment.queryState == searchPageFragment.activeState -> {
                val searchViewModel = searchPageFragment.searchViewModel
                searchViewModel.resetItems()
                val historyItems = searchViewModel.getHistoryItems()
                searchViewModel.items.addAll(0, historyItems)
                searchViewModel.itemsLiveData.value = searchViewModel.items
                searchPageFragment.queryState = 0
            }
            // The first non-empty text after history mode removes history once; later keystrokes
            // stay in query mode.
            newText.isNotEmpty() && searchPageFragment.queryState == 0 -> {
                searchPageFragment.searchViewModel.removeHistoryItems()
                searchPageFragment.queryState = searchPageFragment.activeState
            }
        }

        val searchViewModel = searchPageFragment.searchViewModel
        // A processor with no subscribers, such as one completed by submit, is replaced and
        // subscribed again, so subscriptions are not stacked.
        if (!searchViewModel.queryProcessor.hasSubscribers()) {
            searchViewModel.queryProcessor = PublishProcessor.create()
            val results = searchViewModel.queryProcessor
                .switchMap { ResponseMapper(searchViewModel).apply(it) as Publisher<Any> }
                .subscribeWith(SearchResultsSubscriber(searchViewModel))
            // The subscription is added to compositeDisposable so it is disposed along with the
            // view model's other subscriptions.
            searchViewModel.compositeDisposable.add(results)
        }
        // switchMap drops the pending result for the previous text when new text arrives, so only
        // the latest query's suggestions are delivered.
        searchViewModel.queryProcessor.onNext(newText)
        searchViewModel.query = newText

        return true
    }

    override fun onQueryTextSubmit(query: String?): Boolean {
        val searchPageFragment = searchPageFragment
        if (query != null) {
            val searchViewModel = searchPageFragment.searchViewModel
            // Completing the processor ends the current stream, so onQueryTextChange must build a
            // new one.
            searchViewModel.queryProcessor.onComplete()
            with(AnalyticsTracker) {
                AnalyticsTracker.instance.logThemedTraceEvent(
                    searchViewModel.getApplication<Application>().getString(StringIds.ga_data_category_search),
                    searchViewModel.getApplication<Application>().getString(StringIds.ga_data_action_search_search),
                    query)
            }
        }
        // On tablets, home opens after every submit, even when query is null.
        if (DeviceUtils.isTablet) {
            Navigator.openHome(searchPageFragment.requireActivity())
        }
        // Returning false leaves SearchView's default submit handling in place.
        return false
    }

}
