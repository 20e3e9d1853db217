package filteritems

import shop.filtertag.FilterTag
import java.math.BigDecimal

/**
 * One row of the product filter list; the adapter picks the row's view by its type.
 */
sealed class ProductFilterItem {

    /**
     * Set on the last row before the list is shown; that row hides its divider.
     */
    var isLastItem: Boolean = false

    val hideDivider: Boolean
        get() = isLastItem

    /**
     * Adapter position of the row, set when it is bound; click callbacks report it.
     */
    var position: Int = 0

    /**
     * A product tag group: at most 10 tags show until it is expanded; showMore says the server
     * holds more tags than [tags].
     */
    data class ExpandableTagItem(
        val value: String,
        val title: String,
        val tags: List<FilterTag>,
        val showMore: Boolean,
        var expanded: Boolean = false,
    ) : ProductFilterItem() {
        /**
         * Height of the row without its more row, kept while expanded so collapsing can tell
         * whether the row top is still on screen.
         */
        var collapsedHeight: Int = 0

        var isExpanded: Boolean
            @JvmName("isExpandedRow") get() = expanded
            @JvmName("setExpandedRow") set(value) {
                expanded = value
            }

        val groupId: String
            get() = value
    }

    /**
     * A group of option chips, e.g. payment or shipping types; value names the option type.
     */
    data class TagItem(
        val title: String,
        val value: String,
        val tags: List<FilterTag>,
    ) : ProductFilterItem()

    /**
     * Price range inputs; the inputs are written by the text watchers as the user types.
     */
    data class PriceRangeItem(
        val lowerPrice: BigDecimal,
        val upperPrice: BigDecimal,
        var lowerInput: String = "",
        var upperInput: String = "",
    ) : ProductFilterItem()

    /**
     * Row that asks for more tag groups.
     */
    class ShowMoreItem : ProductFilterItem()

    /**
     * Divider between the tag groups and the other filters.
     */
    class Divider : ProductFilterItem()
}
