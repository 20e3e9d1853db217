/*
 * Builds completed-list sources that share one scope and repository, and Paging calls create again
 * for a fresh source after each invalidation.
 */
package app.invitecode.datasource

import androidx.paging.DataSource
import app.binding2.InviteCodeRecordRepo
import invitecode.InviteCodeItem
import kotlinx.coroutines.CoroutineScope

class CompleteListDataSourceFactory(
    private val scope: CoroutineScope,
    private val repo: InviteCodeRecordRepo
) : DataSource.Factory<Int, InviteCodeItem>() {
    override fun create(): DataSource<Int, InviteCodeItem> {
        return CompleteListDataSource(scope, repo)
    }
}
