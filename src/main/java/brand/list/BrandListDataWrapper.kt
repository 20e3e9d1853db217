package brand.list

/**
 * The brand list in index order; empty when the server sent none.
 */
data class BrandListDataWrapper(
    val sortedList: List<IndexSortedBrandList> = listOf(),
) {
    /** One header row per index, followed by the rows of its brands. */
    fun toItemList(): List<BrandListItem> = sortedList.flatMap { group ->
        listOf<BrandListItem>(BrandListItem.HeaderItem(group.title)) +
            group.list.map { BrandListItem.BrandItem(group.title, it) }
    }
}
