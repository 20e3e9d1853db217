/*
 * Holds the user's filter choices, with defaults meaning nothing chosen; it doubles as the
 * CountProvider for the filter panel.
 */
package search.filter

import app.productfilter.CountProvider
import com.torlanix.base.data.productfilter.SelectedItemTag
import search2.PayAndShippingType

data class SelectedSearchFilterOption(
    val priceLowerBound: String = "",
    val priceUpperBound: String = "",
    val payAndShippingType: PayAndShippingType = PayAndShippingType(
        payTypeList = emptyList(),
        shippingTypeList = emptyList()
    ),
    val payType: HashSet<String> = hashSetOf(),
    val shippingType: HashSet<String> = hashSetOf(),
    val isPreciseSearch: Boolean = false,
    val selectedCategoryId: Int = 0,
    val selectedProductTags: List<SelectedItemTag> = emptyList(),
    val locationId: Int =0,
): CountProvider{
    /**
     * Counts only selected product tags; price, precise search, payment and shipping choices add
     * nothing.
     */
    override fun getCount(): Int = selectedProductTags.size
}
