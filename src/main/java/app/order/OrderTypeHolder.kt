package app.order

/**
 * Exposes the order type both as a method and as a property string.
 */
interface OrderTypeHolder {

    fun getOrderType(): String

    val orderTypeString: String
}
