/*
 * Pages in-progress invite-code records from the repository into Paging's positional model. Each
 * load launches a coroutine in the given scope, fetches a slice by offset and size, and passes it
 * to the callback.
 */
package app.invitecode.datasource

import androidx.paging.PositionalDataSource
import app.binding2.InviteCodeRecordRepo
import invitecode.InviteCodeItem
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class ProcessingListDataSource(
    private val scope: CoroutineScope,
    private val repo: InviteCodeRecordRepo
) : PositionalDataSource<InviteCodeItem>() {
    override fun loadInitial(
        params: LoadInitialParams,
        callback: LoadInitialCallback<InviteCodeItem>
    ) {
        scope.launch {
            val data = repo.getProcessingList(0, params.pageSize)
            // The first page is placed at position 0, and its length is given as the total item
            // count.
            callback.onResult(data, 0, data.size)
        }
    }

    override fun loadRange(params: LoadRangeParams, callback: LoadRangeCallback<InviteCodeItem>) {
        scope.launch {
            val data = repo.getProcessingList(params.startPosition, params.loadSize)
            callback.onResult(data)
        }
    }
}
