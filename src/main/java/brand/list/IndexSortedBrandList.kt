package brand.list

/**
 * The brands filed under one index [title] (a letter or a symbol) of the brand list.
 */
data class IndexSortedBrandList(
    val title: String,
    val list: List<BrandDisplayData>,
)
