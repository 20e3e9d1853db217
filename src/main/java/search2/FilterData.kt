/*
 * Mutable holder for optional category data and pay/shipping filter options.
 */
package search2

class FilterData {
    var categoryData: CategoryData? = null

    var payAndShippingType: PayAndShippingType? = null
}
