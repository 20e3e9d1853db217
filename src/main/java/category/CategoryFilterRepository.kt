package category

import android.content.Context
import app.productfilter.CountProvider
import app.productfilter.ProductFilterRepository
import app.resources.StringIds
import category.filter.FilterItemState
import category.filter.TelreMexFilterInfo
import com.torlanix.base.data.productfilter.SelectedItemTag
import filteritems.ProductFilterItem
import producttag.TagGroup
import search2.FilterOption
import shop.filtertag.FilterTag

/**
 * The product filter of a category's sale page list, built from [nyInfo]: the product tag groups,
 * then, when the advanced filter is on, payment and shipping types and the price range.
 * [categorySetup] loads every tag group with all its tags, for show-more.
 */
class CategoryFilterRepository(
    private val context: Context,
    private var nyInfo: TelreMexFilterInfo,
    private val categorySetup: suspend () -> List<TagGroup>?,
) : ProductFilterRepository {

    override suspend fun fetchTags(): List<ProductFilterItem> {
        val selected = nyInfo.selectedOption
        val list = mutableListOf<ProductFilterItem>()
        list.addAll(nyInfo.productTagGroups.groups.map { tagRow(it, selected.selectedTags, false) })
        if (nyInfo.productTagGroups.areMoreGroups) {
            list.add(ProductFilterItem.ShowMoreItem())
        }
        if (nyInfo.isAdvancedFilterEnable) {
            if (list.isNotEmpty()) {
                list.add(ProductFilterItem.Divider())
            }
            optionRow(StringIds.search_filter_pay_type, PAY_TYPE, selected.payShippingType.payTypeList, selected.payType)?.let { list.add(it) }
            optionRow(StringIds.search_filter_shipping_type, SHIPPING_TYPE, selected.payShippingType.shippingTypeList, selected.shippingType)?.let { list.add(it) }
            list.add(
                ProductFilterItem.PriceRangeItem(
                    lowerPrice = nyInfo.priceLowerBound,
                    upperPrice = nyInfo.priceUpperBound,
                    lowerInput = selected.minPrice,
                    upperInput = selected.maxPrice,
                )
            )
        }
        return list
    }

    /**
     * The tags the list was opened with. Those of a group no row offers (a brand page's own brand)
     * stay selected: the sheet can't change them.
     */
    private val listTags = nyInfo.selectedOption.selectedTags

    /**
     * The filter the rows show, as the list loads it, with the list's tags no row offers.
     */
    override fun getSelectedCountInfo(list: List<ProductFilterItem>): CountProvider {
        var state = FilterItemState(payShippingType = nyInfo.selectedOption.payShippingType)
        val rows = list.filterIsInstance<ProductFilterItem.ExpandableTagItem>().map { it.value }
        val tags = listTags.filter { it.groupId !in rows }.toMutableList()
        list.forEach { item ->
            when (item) {
                is ProductFilterItem.ExpandableTagItem ->
                    item.tags.filter { it.isSelected }.forEach { tags.add(SelectedItemTag(item.value, it.tagId)) }
                is ProductFilterItem.TagItem -> {
                    val codes = item.tags.filter { it.isSelected }.map { it.tagId }.toHashSet()
                    state = if (item.value == PAY_TYPE) state.copy(payType = codes) else state.copy(shippingType = codes)
                }
                is ProductFilterItem.PriceRangeItem ->
                    state = state.copy(minPrice = item.lowerInput, maxPrice = item.upperInput)
                else -> Unit
            }
        }
        return state.copy(selectedTags = tags)
    }

    /**
     * Reloads the tag groups with all their tags, keeping what is selected: with a groupId that
     * group opens; without one every group is shown and the show-more row goes.
     */
    override suspend fun fetchMoreTags(wrapList: List<ProductFilterItem>, groupId: String?): List<ProductFilterItem> {
        val groups = categorySetup() ?: return wrapList
        val selectedTags = (getSelectedCountInfo(wrapList) as FilterItemState).selectedTags
        val tagRows = wrapList.filterIsInstance<ProductFilterItem.ExpandableTagItem>()
        val newTagRows = if (groupId == null) {
            groups.map { group -> tagRow(group, selectedTags, tagRows.any { it.value == group.groupId && it.expanded }) }
        } else {
            tagRows.map { row ->
                val group = groups.firstOrNull { it.groupId == row.value }
                when {
                    group == null -> row
                    row.value == groupId -> tagRow(group, selectedTags, true)
                    else -> row
                }
            }
        }
        val others = wrapList.filter {
            it !is ProductFilterItem.ExpandableTagItem && !(groupId == null && it is ProductFilterItem.ShowMoreItem)
        }
        return newTagRows + others
    }

    /**
     * Drops every choice; the offered payment and shipping types stay.
     */
    override fun clear() {
        nyInfo = nyInfo.copy(selectedOption = FilterItemState(payShippingType = nyInfo.selectedOption.payShippingType))
    }

    private fun tagRow(group: TagGroup, selectedTags: List<SelectedItemTag>, expanded: Boolean) =
        ProductFilterItem.ExpandableTagItem(
            value = group.groupId,
            title = group.groupDisplayName,
            tags = group.tags.map { tag ->
                FilterTag(tag.tagId, tag.displayName, selectedTags.any { it.groupId == group.groupId && it.tagId == tag.tagId })
            },
            showMore = group.areMoreTags,
            expanded = expanded,
        )

    private fun optionRow(titleRes: Int, type: String, options: List<FilterOption>, selected: Set<String>): ProductFilterItem? {
        if (options.isEmpty()) return null
        return ProductFilterItem.TagItem(
            title = context.getString(titleRes),
            value = type,
            tags = options.map { FilterTag(it.id.orEmpty(), it.name.orEmpty(), selected.contains(it.id)) },
        )
    }

    companion object {
        const val PAY_TYPE = "PayType"
        const val SHIPPING_TYPE = "ShippingType"
    }
}
