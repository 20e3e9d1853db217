/*
 * Title, message and enable flag for a popup, all required and immutable.
 */
package app.location.wrapper

data class RetailStorePagePopupWrapper(
    val title: String,
    val message: String,
    val isEnable: Boolean
)
