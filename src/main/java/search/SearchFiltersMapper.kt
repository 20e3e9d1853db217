/*
 * Converts a search-filters GraphQL response into a FilterData that holds the category tree with
 * its total size, plus the pay and shipping options. Each missing level in the nullable response
 * chain falls back to an empty list or zero rather than failing.
 */
package search

import categorytree.multilayer.SearchCategoryMapper
import com.torlanix.graphql.api.search.Android_searchFiltersQuery
import io.reactivex.functions.Function
import search2.CategoryData
import search2.FilterData
import search2.FilterOption
import search2.PayAndShippingType

object SearchFiltersMapper : Function<Any, Any> {
    override fun apply(response: Any): Any {
        // The cast throws ClassCastException if the response is of any other type.
        val gqlData: Android_searchFiltersQuery.Data = response as Android_searchFiltersQuery.Data
        val data = FilterData()
        val categoryData = gqlData.search?.category
            ?.categories?.map {
                with(SearchCategoryMapper()) { it.toCategoryTreeItem() }
            } ?: emptyList()
        // The total size comes from the server and is not recomputed from the mapped list.
        val categorySize = gqlData.search?.category?.totalSize ?: 0
        data.categoryData = CategoryData(categoryData, categorySize)

        val payList = gqlData.search?.payTypeAndShippingType?.fragments?.payTypeAndShippingTypeListResponse
            ?.payTypes?.map {
                FilterOption(it.typeDef, it.typeDesc)
            } ?: emptyList()

        val shippingList = gqlData.search?.payTypeAndShippingType?.fragments?.payTypeAndShippingTypeListResponse
            ?.shippingTypes?.map {
                FilterOption(it.typeDef, it.typeDesc)
            } ?: emptyList()

        data.payAndShippingType = PayAndShippingType(payList, shippingList)

        return data
    }

}
