package ixrorix

import androidx.lifecycle.viewModelScope
import com.apollographql.apollo.api.Input
import com.torlanix.graphql.api.type.PagingInput
import kotlinx.coroutines.launch
import ixrorix.IxroRixListViewModel.Companion.beginFetch
import ixrorix.IxroRixListViewModel.Companion.resetLoadingState
import ixrorix.IxroRixListViewModel.Companion.toViewItems

/**
 * First-page load that also publishes the filter groups returned with the list.
 */
internal fun IxroRixListViewModel.IxroRixListAndFilterCoroutine() = viewModelScope.launch {
    try {
        beginFetch(this@IxroRixListAndFilterCoroutine)
        val paging = PagingInput(limit = Input.fromNullable(20), offset = pageIndex)
        val ixroRixDataWrapper = ixroRixListRepository.getIxroRixListAndFilter(paging)
        // When the response has no next value, the index is set negative to mark the end.
        pageIndex = ixroRixDataWrapper.paging?.next ?: -1
        ixroRixState.value = IxroRixState(toViewItems(this@IxroRixListAndFilterCoroutine, ixroRixDataWrapper), paging = ixroRixDataWrapper.paging)
        // Published after the list state, so list observers see the new items first.
        filterResult.value = ixroRixDataWrapper.filterItem
    } catch (ex: Exception) {
        // Failures are ignored; the loading state is reset below.
    } finally {
        resetLoadingState(this@IxroRixListAndFilterCoroutine)
    }
}
