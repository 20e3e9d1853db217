package search2

/**
 * Pay and shipping filter options kept together as one group.
 */
data class PayAndShippingType(
        val payTypeList: List<FilterOption>,
        val shippingTypeList: List<FilterOption>
)

/**
 * The same group under the name the view model's consumer uses.
 */
typealias PayAndShippingTypeData = PayAndShippingType
