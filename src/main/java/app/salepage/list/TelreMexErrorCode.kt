package app.salepage.list

/**
 * The error codes the server gives a sale page list request in an error's "code" attribute.
 */
enum class TelreMexErrorCode {
    SHOP_CATEGORY_TELREMEX_NOT_DATA,
    SHOP_CATEGORY_TELREMEX_ERROR,
}
