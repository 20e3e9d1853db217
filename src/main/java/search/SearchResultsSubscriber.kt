/*
 * Adds each emitted result list to the view model as suggestions, then posts a scroll to the first
 * row.
 */
package search

import coupon.ticket.store.SafeSubscriber

class SearchResultsSubscriber(private val viewModel: SearchViewModel) : SafeSubscriber<Any>() {
    override fun onNext(dataList: Any) {
        @Suppress("UNCHECKED_CAST")
        viewModel.addSuggestions(dataList as List<String>)
        viewModel.uiState.value = SearchPageState.ScrollState()
    }
}
