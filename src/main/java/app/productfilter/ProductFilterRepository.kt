/*
 * Contract for loading filter rows, paging more tags per group, counting selections and clearing
 * state.
 */
package app.productfilter

import filteritems.ProductFilterItem

interface ProductFilterRepository {

    suspend fun fetchTags(): List<ProductFilterItem>

    fun getSelectedCountInfo(list: List<ProductFilterItem>): CountProvider?

    suspend fun fetchMoreTags(wrapList: List<ProductFilterItem>, groupId: String?): List<ProductFilterItem>

    fun clear()
}
