/*
 * One retail store channel: label, page code, icon, action type and selection colors.
 */
package app.shop.config

data class RetailStoreChannelWrapper(
    val typeDef: String,
    val displayText: String,
    val pageCode: String,
    val isShowAddress: Boolean,
    val icon: String,
    val actionType: String,
    val selectedColor: String,
    val notSelectedColor: String
)
