package search

import coupon.ticket.store.SafeSubscriber

class SearchResultsSubscriber(private val viewModel: SearchViewModel) : SafeSubscriber() {
    override fun onNext(dataList: Any) {
        // After new suggestions are added, the list is asked to scroll to position 0.
        viewModel.addSuggestions(dataList as List<Any>)
        viewModel.uiState.value = SearchPageState.ScrollState()
    }
}
