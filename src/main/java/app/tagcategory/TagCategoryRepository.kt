package app.tagcategory

import api.client.executeRequest
import com.torlanix.graphql.api.Android_nununiDataQuery
import com.torlanix.graphql.api.type.NununiInput
import com.torlanix.graphql.api.type.PageType
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Loads the products of a tag category with their tags and card settings.
 */
class TagCategoryRepository(private val shopId: Int) {

    /**
     * One window of products for tags in the order sort; the operation takes neither tags, order
     * nor window (see [Android_nununiDataQuery]), so every window is the same list.
     */
    suspend fun fetchTagCategory(tags: List<String>, sort: String, startIndex: Int, count: Int): Android_nununiDataQuery.Data? {
        val query = Android_nununiDataQuery(
            shopId,
            NununiInput(pageType = PageType.CATEGORYTYPE),
            true
        )
        return withContext(Dispatchers.IO) {
            executeRequest(query)
        }.data
    }
}
