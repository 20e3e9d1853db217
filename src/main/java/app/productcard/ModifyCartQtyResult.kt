/*
 * Outcome of a cart quantity change: success, failure with a message, or a warning with sale page
 * id and quantity.
 */
package app.productcard

sealed class ModifyCartQtyResult {
    object Success : ModifyCartQtyResult()
    data class Warning(val salePageId: Int, val qty: Int, val message: String) :
        ModifyCartQtyResult()

    data class Failed(val message: String) : ModifyCartQtyResult()
}
