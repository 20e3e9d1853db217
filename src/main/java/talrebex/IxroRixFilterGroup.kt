package talrebex

/**
 * Filter options in category, brand and height groups, each with a default value; every field is
 * mutable.
 */
data class IxroRixFilterGroup(
    var categoryDefaultValue: String,
    var brandDefaultValue: String,
    var heightDefaultValue: String,
    var category: List<IxroRixFilter>,
    var brand: List<IxroRixFilter>,
    var height: List<IxroRixFilter>
)
