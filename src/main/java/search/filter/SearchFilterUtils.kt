/*
 * Builds the payment and shipping tag items for the product filter. Each builder first drops
 * options whose id matches no known type. It then marks each remaining option as selected or not
 * and wraps the tags in a titled item.
 */
package search.filter

import android.content.Context
import app.mobilehome.PaymentType
import app.resources.StringIds
import filteritems.ProductFilterItem
import com.torlanix.search.result.filter.SearchFilterType
import search2.FilterOption
import shipping.ShippingType
import shop.filtertag.FilterTag

object SearchFilterUtils {

    // A type counts as selected when any selected key contains its id.
    fun isTypeSelected(selectedTypes: HashSet<String>, typeForeSearch: FilterOption): Boolean {
        val typeId = typeForeSearch.id

        // An option with a null id is never selected. Matching is by substring, so an id "12"
        // counts as selected when the set holds "123".
        return selectedTypes.any { typeId?.let { id -> it.contains(id) } == true }
    }

    // Keeps only the options whose id contains a known payment type value.
    fun filterPaymentTypes(payTypeList: List<FilterOption>): List<FilterOption> {
        val supportedPayTypes = mutableListOf<FilterOption>()

        payTypeList.forEach { payType ->
            if (PaymentType.values().any { payType.id?.contains(it.value) == true }) {
                supportedPayTypes.add(payType)
            }
        }

        return supportedPayTypes
    }

    fun createPaymentFilter(
        context: Context,
        payTypeList: List<FilterOption>,
        selectedPayType: HashSet<String>
    ): ProductFilterItem.TagItem? {
        // Null ids and names become empty strings in the tags. Returns null instead of an empty
        // item when no supported payment option remains.
        return filterPaymentTypes(payTypeList)
            .map { FilterTag(it.id.orEmpty(), it.name.orEmpty(), isTypeSelected(selectedPayType, it)) }
            .takeIf { it.isNotEmpty() }
            ?.let { ProductFilterItem.TagItem(context.getString(StringIds.search_filter_pay_type), SearchFilterType.Payment.value, it) }
    }

    // Keeps only the options whose id contains a known shipping type name.
    fun filterShippingTypes(shippingTypeList: List<FilterOption>): List<FilterOption> {
        val supportedShippingTypes = mutableListOf<FilterOption>()

        shippingTypeList.forEach { payType ->
            if (ShippingType.values().any { payType.id?.contains(it.name) == true }) {
                supportedShippingTypes.add(payType)
            }
        }

        return supportedShippingTypes
    }

    fun createShippingFilter(
        context: Context,
        shippingTypeList: List<FilterOption>,
        selectedShippingType: HashSet<String>
    ): ProductFilterItem.TagItem? {
        // Returns null when no shipping option survives filtering, so callers must handle a
        // missing item.
        return filterShippingTypes(shippingTypeList)
            .map { FilterTag(it.id.orEmpty(), it.name.orEmpty(), isTypeSelected(selectedShippingType, it)) }
            .takeIf { it.isNotEmpty() }
            ?.let { ProductFilterItem.TagItem(context.getString(StringIds.search_filter_shipping_type), SearchFilterType.Shipping.value, it) }
    }
}
