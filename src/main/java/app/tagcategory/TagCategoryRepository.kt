package app.tagcategory

import api.client.executeRequest
import com.apollographql.apollo.api.Input
import com.torlanix.graphql.api.Android_nununiDataQuery
import com.torlanix.graphql.api.type.NununiInput
import com.torlanix.graphql.api.type.PageType
import com.torlanix.graphql.api.type.SearchQueryOptions
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Loads the products of a tag category with their tags and card settings.
 */
class TagCategoryRepository(private val shopId: Int) {

    /**
     * One window of products for tags in the order sort.
     */
    suspend fun fetchTagCategory(tags: List<String>, sort: String, startIndex: Int, count: Int): Android_nununiDataQuery.Data? {
        val query = Android_nununiDataQuery(
            shopId,
            NununiInput(
                pageType = PageType.CATEGORYTYPE,
                tags = Input.optional(tags),
                options = Input.optional(SearchQueryOptions(Input.optional(startIndex), Input.optional(count), Input.optional(sort)))
            ),
            true
        )
        return withContext(Dispatchers.IO) {
            executeRequest(query)
        }.data
    }
}
