/*
 * Pairs a text string with a ServiceType.
 */
package product.sale

data class ServiceData(
    val text: String,
    val type: ServiceType,
)
