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
import talrebex.IxroRixFilter
import talrebex.IxroRixFilterGroup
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
        val boardFilters = response.data?.boardModule?.filters.orEmpty().filterNotNull()
        // A board that sends no filters leaves the filter tabs as they are.
        return IxroRixDataWrapper(ixroRixList = works, paging = paging, filterItem = boardFilters.takeIf { it.isNotEmpty() }?.let { filterGroup(it) })
    }

    /**
     * The board's category, brand and height filters: each option is a filter of its key and type
     * holding the values picked with it; a filter the board lacks has no options and no default.
     */
    private fun filterGroup(filters: List<Android_getIxroRixListQuery.Filter>): IxroRixFilterGroup {
        fun filter(key: String) = filters.firstOrNull { it.key == key }
        fun options(key: String) = filter(key)?.options.orEmpty().filterNotNull().map {
            IxroRixFilter(key, it.values.orEmpty().filterNotNull(), filter(key)?.type?.rawValue, it.displayValue)
        }
        return IxroRixFilterGroup(
            filter("category")?.defaultValue ?: "", filter("brand")?.defaultValue ?: "", filter("height")?.defaultValue ?: "",
            options("category"), options("brand"), options("height")
        )
    }
}
