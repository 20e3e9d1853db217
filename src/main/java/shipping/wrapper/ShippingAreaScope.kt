/*
 * Shipping area scope enum; OnlySomeArea is its only constant.
 */
package shipping.wrapper

enum class ShippingAreaScope {
    OnlySomeArea;
}
