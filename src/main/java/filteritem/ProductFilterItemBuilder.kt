package filteritem

import com.torlanix.base.data.productfilter.SelectedItemTag
import filteritems.ProductFilterItem
import producttag.TagGroup
import shop.filtertag.FilterTag

/**
 * Turns product tag groups into the filter list's tag rows, with the selected tags marked.
 */
class ProductFilterItemBuilder {

    /**
     * The rows of [originProductFilterItems] with a row for each group of [productTagData]: a group
     * already listed is replaced in place (keeping whether it is open), a new one follows the last
     * tag row. With [filterKeyword] only the tags whose name holds it are listed.
     */
    fun build(
        productTagData: List<TagGroup>,
        originProductFilterItems: List<ProductFilterItem>,
        selectedTags: List<SelectedItemTag>,
        filterKeyword: String?,
    ): List<ProductFilterItem> {
        val result = originProductFilterItems.toMutableList()
        productTagData.forEach { group ->
            val tags = group.tags
                .filter { filterKeyword.isNullOrEmpty() || it.displayName.contains(filterKeyword, ignoreCase = true) }
                .map { tag ->
                    FilterTag(
                        tag.tagId,
                        tag.displayName,
                        selectedTags.any { it.groupId == group.groupId && it.tagId == tag.tagId },
                    )
                }
            val index = result.indexOfFirst { it is ProductFilterItem.ExpandableTagItem && it.value == group.groupId }
            if (index >= 0) {
                val old = result[index] as ProductFilterItem.ExpandableTagItem
                result[index] = ProductFilterItem.ExpandableTagItem(group.groupId, group.groupDisplayName, tags, group.areMoreTags, old.expanded)
            } else {
                val lastTagRow = result.indexOfLast { it is ProductFilterItem.ExpandableTagItem }
                result.add(lastTagRow + 1, ProductFilterItem.ExpandableTagItem(group.groupId, group.groupDisplayName, tags, group.areMoreTags))
            }
        }
        return result
    }
}
