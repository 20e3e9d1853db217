package category.filter

import app.productfilter.CountProvider
import com.torlanix.base.data.productfilter.SelectedItemTag
import search2.PayAndShippingType

/**
 * The filter a sale page list is loaded with: price bounds as typed (empty for no bound), the
 * chosen payment and shipping type codes and the selected product tags. payShippingType lists the
 * payment and shipping types the shop offers, to build the filter from.
 */
data class FilterItemState(
    val minPrice: String = "",
    val maxPrice: String = "",
    val payShippingType: PayAndShippingType = PayAndShippingType(emptyList(), emptyList()),
    val payType: HashSet<String> = hashSetOf(),
    val shippingType: HashSet<String> = hashSetOf(),
    val selectedTags: List<SelectedItemTag> = emptyList(),
) : CountProvider {

    /**
     * The count shown on the filter button: each tag, payment and shipping type, and the price
     * range as one when either bound is set.
     */
    fun countSelected(): Int {
        val priceCount = if (minPrice.isNotEmpty() || maxPrice.isNotEmpty()) 1 else 0
        return selectedTags.size + payType.size + shippingType.size + priceCount
    }

    /**
     * Only the product tags count towards the tag limit.
     */
    override fun getCount(): Int = selectedTags.size
}
