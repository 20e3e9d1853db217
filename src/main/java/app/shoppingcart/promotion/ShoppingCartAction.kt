/*
 * Names cart actions by string value; fromValue maps null or unrecognised strings to Unknown.
 */
package app.shoppingcart.promotion

enum class ShoppingCartAction(val value: String) {
    Redirect("Redirect"),
    GoToNext("GoToNext"),
    Unknown("Unknown");

    companion object {
        fun fromValue(value: String?): ShoppingCartAction =
            values().firstOrNull { it.value == value } ?: Unknown
    }
}
