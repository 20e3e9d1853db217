/*
 * Backs the filter panel for search results. It turns the stored search info into a flat list of
 * filter rows, reads edited rows back into a SelectedSearchFilterOption, and merges more tag
 * groups on request. fetchTags builds rows from searchInfo. getSelectedCountInfo folds any row
 * list into a selection, and fetchMoreTags uses it so choices made in the rows survive the
 * rebuild. searchInfo is the only mutable state: after clear replaces its selection, rows from
 * fetchTags show nothing chosen.
 */
package search.filter

import android.content.Context
import app.productfilter.CountProvider
import app.productfilter.ProductFilterRepository
import app.res2.R
import com.torlanix.base.data.productfilter.SelectedItemTag
import com.torlanix.search.result.filter.SearchFilterType
import filteritems.ProductFilterItem
import filteritem.ProductFilterItemBuilder
import producttag.TagGroup
import shop.filtertag.FilterTag

/**
 * searchInfo holds both what is offered (tag groups, price bounds, payment and shipping lists) and
 * what is selected; onLoadMoreProductTags supplies the tag groups that fetchMoreTags merges in.
 */
internal class SearchFilterRepository(
    private val context: Context,
    private var searchInfo: SearchFilterInfo,
    private val onLoadMoreProductTags: suspend () -> List<TagGroup>,
) : ProductFilterRepository {
    override fun clear() {
        // Resets every selection to its default but keeps payAndShippingType, the offered payment
        // and shipping lists, so later payment and shipping rows can still be built.
        searchInfo = searchInfo.copy(
            selectedSearchFilterOption = SelectedSearchFilterOption(
                payAndShippingType = searchInfo.selectedSearchFilterOption.payAndShippingType
            )
        )
    }

    override suspend fun fetchTags(): List<ProductFilterItem> {
        val list = mutableListOf<ProductFilterItem>()
        // Tag rows come first, built with no earlier rows and marked from the stored product tag
        // selection.
        val productTags = ProductFilterItemBuilder().build(
            productTagData = searchInfo.productTagGroups.groups,
            originProductFilterItems = emptyList(),
            selectedTags = searchInfo.selectedSearchFilterOption.selectedProductTags,
            filterKeyword = null,
        ).toMutableList()

        // The server holds more tag groups than these
        if (searchInfo.productTagGroups.areMoreGroups) {
            productTags += ProductFilterItem.ShowMoreItem()
        }

        // Add a divider between tag groups and others
        if (searchInfo.productTagGroups.groups.isNotEmpty()) {
            productTags += ProductFilterItem.Divider()
        }

        list.addAll(productTags)

        val payAndShippingType = searchInfo.selectedSearchFilterOption.payAndShippingType
        // Method rows always hold the single-tag precise-search item, tagged with the
        // ExactlySearch value so getSelectedCountInfo can recognise it, then the price range with
        // offered bounds and the user's inputs.
        val methodTags = mutableListOf(
            ProductFilterItem.TagItem(
                title = context.getString(R.string.search_filter_method_title),
                value = SearchFilterType.ExactlySearch.value,
                tags = listOf(
                    FilterTag(
                        tagId = SearchFilterType.ExactlySearch.value,
                        tagName = context.getString(R.string.search_filter_accurate_compare),
                        isSelected = searchInfo.selectedSearchFilterOption.isPreciseSearch
                    )
                )
            ),
            ProductFilterItem.PriceRangeItem(
                lowerPrice = searchInfo.priceLowerBound,
                upperPrice = searchInfo.priceUpperBound,
                lowerInput = searchInfo.selectedSearchFilterOption.priceLowerBound,
                upperInput = searchInfo.selectedSearchFilterOption.priceUpperBound
            )
        )
        // Payment and shipping rows are appended only when the helper returns a non-null row.
        SearchFilterUtils.createPaymentFilter(
            context = context,
            payTypeList = payAndShippingType.payTypeList,
            selectedPayType = searchInfo.selectedSearchFilterOption.payType
        )?.let { methodTags.add(it) }
        SearchFilterUtils.createShippingFilter(
            context = context,
            shippingTypeList = payAndShippingType.shippingTypeList,
            selectedShippingType = searchInfo.selectedSearchFilterOption.shippingType
        )?.let { methodTags.add(it) }
        list.addAll(methodTags)

        return list
    }

    override fun getSelectedCountInfo(list: List<ProductFilterItem>): CountProvider {
        val wrappers = list
        var lowerBound = ""
        var upperBound = ""
        var isPrecise = false
        val payType = hashSetOf<String>()
        val shippingType = hashSetOf<String>()
        val selectedItemTags = mutableListOf<SelectedItemTag>()
        // Starts from the stored tag selection; each tag seen in an expandable row removes its
        // match, so what is left are tags not shown in the list, which are kept.
        val unSelectTags = searchInfo.selectedSearchFilterOption.selectedProductTags.toMutableList()

        wrappers.forEach { wrapper ->
            when (wrapper) {
                is ProductFilterItem.PriceRangeItem -> {
                    lowerBound = wrapper.lowerInput
                    upperBound = wrapper.upperInput
                }

                is ProductFilterItem.TagItem -> {
                    when (SearchFilterType.fromValue(wrapper.value)) {
                        SearchFilterType.ExactlySearch -> {
                            // Reads only the first tag, as fetchTags builds this row with exactly
                            // one.
                            isPrecise = wrapper.tags[0].isSelected
                        }

                        SearchFilterType.Payment -> {
                            payType.addAll(
                                wrapper.tags.filter { it.isSelected }.map { it.tagId }
                            )
                        }

                        SearchFilterType.Shipping -> {
                            shippingType.addAll(
                                wrapper.tags.filter { it.isSelected }.map { it.tagId }
                            )
                        }

                        null -> {
                            // ignore
                        }
                    }
                }

                is ProductFilterItem.ExpandableTagItem -> {
                    wrapper.tags.forEach { tag ->
                        if (tag.isSelected) {
                            selectedItemTags.add(SelectedItemTag(wrapper.groupId, tag.tagId))
                        }
                        // Runs for selected and unselected tags alike and removes only the first
                        // match by tagId, so a visible but unselected tag drops out.
                        unSelectTags.find { it.tagId == tag.tagId }?.let { unSelectTags.remove(it) }
                    }
                }

                else -> {
                    // ignore
                }
            }
        }
        // Example: stored [A, B]; the list shows A unselected and C selected, so selectedItemTags
        // is [C] and unSelectTags is [B], giving [C, B] and a count of 2.
        selectedItemTags.addAll(unSelectTags)

        // selectedCategoryId is fixed at 0 and locationId keeps its default; payAndShippingType
        // comes from searchInfo, not from the rows.
        return SelectedSearchFilterOption(
            priceLowerBound = lowerBound,
            priceUpperBound = upperBound,
            payAndShippingType = searchInfo.selectedSearchFilterOption.payAndShippingType,
            payType = payType,
            shippingType = shippingType,
            isPreciseSearch = isPrecise,
            selectedCategoryId = 0,
            selectedProductTags = selectedItemTags,
        )
    }

    override suspend fun fetchMoreTags(
        wrapList: List<ProductFilterItem>,
        groupId: String?
    ): List<ProductFilterItem> {
        // Loads every tag group with all its tags and merges them into the current items, keeping
        // what is selected there; the group asked for (or, without one, the show-more row) opens.
        val moreTagGroups = onLoadMoreProductTags()
        // The cast holds because getSelectedCountInfo returns a SelectedSearchFilterOption.
        val selectedTags = (getSelectedCountInfo(wrapList) as SelectedSearchFilterOption).selectedProductTags
        val items = ProductFilterItemBuilder().build(
            productTagData = moreTagGroups,
            originProductFilterItems = wrapList.filter { !(groupId == null && it is ProductFilterItem.ShowMoreItem) },
            selectedTags = selectedTags,
            filterKeyword = null
        )
        return items.map {
            // Only the row whose value equals groupId is copied as expanded.
            if (groupId != null && it is ProductFilterItem.ExpandableTagItem && it.value == groupId) it.copy(expanded = true) else it
        }
    }
}
