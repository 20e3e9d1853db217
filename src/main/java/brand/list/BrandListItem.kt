package brand.list

import app.scrollbar2.IndexItem

/**
 * A row of the brand list: an index header or a brand; [index] is the index the row belongs to,
 * which the scroll bar jumps by.
 */
sealed class BrandListItem(override val index: String, override val value: Any?) : IndexItem(index, value) {

    class HeaderItem(index: String) : BrandListItem(index, index)

    class BrandItem(index: String, val brand: BrandDisplayData) : BrandListItem(index, brand)
}
