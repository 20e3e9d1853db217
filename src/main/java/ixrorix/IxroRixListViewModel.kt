/*
 * Holds one paged list, three filter selections and loading flags. fetchIxroRixList asks the
 * repository for 20 items at offset pageIndex with the non-null filter inputs, stores the returned
 * next offset, then replaces or appends to ixroRixState; resetLoadingState in finally clears the
 * flags on success or failure. Companion helpers take the view model as an argument so
 * package-level coroutine extensions can reuse them.
 */
package ixrorix

import androidx.annotation.VisibleForTesting
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import com.apollographql.apollo.api.Input
import com.torlanix.graphql.api.type.PagingInput
import com.torlanix.graphql.api.type.WorkFilterInput
import com.torlanix.graphql.api.type.WorkFilterType
import com.torlanix.ixrorix.LoadType
import kotlinx.coroutines.launch
import talrebex.IxroRixDataWrapper
import talrebex.IxroRixFilter
import talrebex.IxroRixFilterGroup

class IxroRixListViewModel(val ixroRixListRepository: IxroRixRepository) : ViewModel() {

    /**
     * Offset for the next request; it becomes -1 after a response without a next value, which
     * makes fetchIxroRixList return early.
     */
    var pageIndex = 0
    var hasMore: Boolean = false

    val ixroRixState = MutableLiveData<IxroRixState>()

    val filterResult = MutableLiveData<IxroRixFilterGroup>()

    val searchKeyword: MutableLiveData<String> = MutableLiveData()

    var isLoading = MutableLiveData(false)

    val isFetchingMore = MutableLiveData(false)

    /**
     * Recomputed only when isLoading changes; isFetchingMore is read at that moment, not observed.
     */
    val isIdle: LiveData<Boolean> = isLoading.map {
        it == false && isFetchingMore.value == false
    }

    var categoryFilter: IxroRixFilter = IxroRixFilter()
    var brandFilter: IxroRixFilter = IxroRixFilter()
    var heightFilter: IxroRixFilter = IxroRixFilter()
    companion object {
        fun toViewItems(viewModel: IxroRixListViewModel, wrapper: IxroRixDataWrapper): MutableList<IxroRixListItem> {
            val countHeader = with(wrapper) {
                val totalCount = "${paging?.totalLength}"
                IxroRixListItem.CountHeaderView(title = totalCount)
            }
            val viewItems = wrapper.ixroRixList.map { item -> IxroRixListItem.IxroRixItemView(ixroRixItem = item) }
            // Example: 3 items give 4 rows with the header first, while no items give an empty
            // list with no header.
            return if (viewItems.isEmpty()) {
                mutableListOf()
            } else {
                (listOfNotNull(countHeader) + viewItems).toMutableList()
            }
        }

        fun resetLoadingState(viewModel: IxroRixListViewModel) {
            viewModel.hasMore = false
            viewModel.isLoading.value = false
            viewModel.isFetchingMore.value = false
        }

        fun beginFetch(viewModel: IxroRixListViewModel) {
            // Example: offset 0 gives false, and offset 20 or more gives true; resetLoadingState
            // sets it back to false.
            viewModel.hasMore = viewModel.pageIndex >= 20
            viewModel.isLoading.value = true
        }
    }

    fun IxroRixFilter.toWorkFilterInput(): WorkFilterInput? {
        // Any type string other than the SINGLE or DOUBLE raw values becomes RANGE.
        val workFilterType = when (type) {
            WorkFilterType.SINGLE.rawValue -> WorkFilterType.SINGLE
            WorkFilterType.DOUBLE.rawValue -> WorkFilterType.DOUBLE
            else -> WorkFilterType.RANGE
        }
        // Null when key or data is null; null entries inside data are dropped.
        return if (key != null && data != null) WorkFilterInput(key = key!!, values = data!!.filterNotNull(), type = workFilterType) else null
    }

    // A filter is skipped only when its data list is present but empty.
    @VisibleForTesting
    fun buildFilters(category: IxroRixFilter, brand: IxroRixFilter, height: IxroRixFilter): List<WorkFilterInput?> {
        // A filter with null data is still added and turns into null there, so callers must drop
        // nulls. Example: category with null data, brand [a] and height [] give [null, brand
        // input].
        return buildList<WorkFilterInput?> {
            if (category.data?.isEmpty() != true) add(category.toWorkFilterInput())
            if (brand.data?.isEmpty() != true) add(brand.toWorkFilterInput())
            if (height.data?.isEmpty() != true) add(height.toWorkFilterInput())
        }
    }

    fun fetchIxroRixList(type: LoadType) {
        // Skips while a fetch is running, and after the last page, when pageIndex is negative.
        if (isLoading.value == true || pageIndex < 0) return
        viewModelScope.launch {
            try {
                beginFetch(this@IxroRixListViewModel)
                val paging = PagingInput(limit = Input.fromNullable(20), offset = pageIndex)
                val filters = buildFilters(categoryFilter, brandFilter, heightFilter).filterNotNull()
                val ixroRixDataWrapper = ixroRixListRepository.getIxroRixList(paging, filters)
                // When the response has no next value, the index is set negative to mark the end.
                pageIndex = ixroRixDataWrapper.paging?.next ?: -1
                when (type) {
                    LoadType.NORMAL -> {
                        ixroRixState.value = IxroRixState(toViewItems(this@IxroRixListViewModel, ixroRixDataWrapper), paging = ixroRixDataWrapper.paging)
                    }
                    LoadType.LOAD_MORE -> {
                        // Appends only item rows, with no header, to the existing mutable list;
                        // nothing is appended when there is no state yet.
                        ixroRixState.value?.list?.addAll(ixroRixDataWrapper.ixroRixList.map {
                            IxroRixListItem.IxroRixItemView(it)
                        })
                        ixroRixState.value?.paging = ixroRixDataWrapper.paging
                        // Reassigning the same object makes LiveData notify observers of the
                        // in-place change.
                        ixroRixState.value = ixroRixState.value
                    }
                    else -> {}
                }
            } catch (ex: Exception) {
                // Failures are ignored; the loading state is reset below.
            } finally {
                resetLoadingState(this@IxroRixListViewModel)
            }
        }
    }
}
