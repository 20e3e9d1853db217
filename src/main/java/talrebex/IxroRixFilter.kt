package talrebex

/**
 * One filter option: key, values, type and display label, all nullable.
 */
data class IxroRixFilter(
    val key: String? = null,
    val data: List<String>? = null,
    val type: String? = null,
    val displayValue: String? = null
)
