/*
 * Exposes the repository's two count streams and builds two paged lists, one per history type.
 * Each list is fed by a data-source factory that receives this ViewModel's coroutine scope and the
 * shared repository, so loading work stops when the ViewModel is cleared.
 */
package app.binding2

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.PagedList
import androidx.paging.LivePagedListBuilder

import app.invitecode.datasource.CompleteListDataSourceFactory
import app.invitecode.datasource.ProcessingListDataSourceFactory

import invitecode.InviteCodeItem

class InviteCodeRecordViewModel internal constructor(repo: InviteCodeRecordRepo) : ViewModel() {

    val processingCountLiveData: LiveData<Int>

    val completeCountLiveData: LiveData<Int>

    val completeList: LiveData<PagedList<InviteCodeItem>>

    val processingList: LiveData<PagedList<InviteCodeItem>>

    init {
        // These are the repo's own LiveData objects, so counts posted by its fetches appear here
        // directly.
        this.processingCountLiveData = repo.processingCountLiveData
        this.completeCountLiveData = repo.completeCountLiveData

        // Page size and initial load hint are both 20 with placeholders off, so the PagedList
        // holds only rows already loaded; the built LiveData emits a new list whenever the factory
        // creates a new data source.
        this.completeList = LivePagedListBuilder(
            CompleteListDataSourceFactory(this.viewModelScope, repo),
            PagedList.Config.Builder()
                .setPageSize(20)
                .setInitialLoadSizeHint(20)
                .setEnablePlaceholders(false)
                .build()
        ).build()

        // Uses the same paging settings as the complete list, but with the processing factory.
        this.processingList = LivePagedListBuilder(
            ProcessingListDataSourceFactory(this.viewModelScope, repo),
            PagedList.Config.Builder()
                .setPageSize(20)
                .setInitialLoadSizeHint(20)
                .setEnablePlaceholders(false)
                .build()
        ).build()
    }
}
