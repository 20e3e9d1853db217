package ixrorix

import api.client.ApiCall
import app.config.AppConfig
import com.apollographql.apollo.api.Input
import com.torlanix.data.model.cms.model.data.CmsIxroRixItem
import com.torlanix.graphql.api.ixrorix.Android_getIxroRixListQuery
import com.torlanix.graphql.api.type.PagingInput
import com.torlanix.graphql.api.type.WorkFilterInput
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import talrebex.IxroRixDataWrapper
import talrebex.Paging

/**
 * Reads the staff board's works from the shop's board module, a page at a time.
 */
class IxroRixRepository {

    /**
     * The works of [paging] that match every filter in [filters].
     */
    suspend fun getIxroRixList(paging: PagingInput, filters: List<WorkFilterInput>): IxroRixDataWrapper =
        fetch(paging, Input.fromNullable(filters))

    /**
     * The first page, without filters.
     */
    suspend fun getIxroRixListAndFilter(paging: PagingInput): IxroRixDataWrapper =
        fetch(paging, Input.absent())

    private suspend fun fetch(paging: PagingInput, filters: Input<List<WorkFilterInput>>): IxroRixDataWrapper {
        val response = withContext(Dispatchers.IO) {
            ApiCall(
                Android_getIxroRixListQuery(
                    AppConfig.maxCount,
                    paging = Input.fromNullable(paging),
                    filters = filters
                )
            )
        }
        val boards = response.data?.boardModule?.boardContent?.boards.orEmpty()
        // Works of every board are listed, null ones dropped; missing texts become empty.
        val works = boards
            .flatMap { it?.workContent?.works.orEmpty() }
            .filterNotNull()
            .map { work ->
                CmsIxroRixItem(
                    work.workId ?: "",
                    work.primaryId ?: "",
                    work.primaryTitle ?: "",
                    work.secondaryTitle ?: "",
                    work.information ?: "",
                    work.resizedMainImages?.m ?: ""
                )
            }
        // The page the server answered: the works' total and where the next page starts.
        val paging = boards.firstNotNullOfOrNull { it?.workContent?.paging }?.let { Paging(it.next, works.size, it.totalLength) }
        return IxroRixDataWrapper(ixroRixList = works, paging = paging)
    }
}
