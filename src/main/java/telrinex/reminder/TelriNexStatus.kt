/*
 * Final-status flag, customer-service availability and description text for an order.
 */
package telrinex.reminder

data class TelriNexStatus(
    val isFinalStatus: Boolean,
    val canGoToCustomerService: Boolean,
    val telriNexDescription: CharSequence
)
