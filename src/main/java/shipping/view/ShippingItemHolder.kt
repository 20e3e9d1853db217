/*
 * position starts at 0 and stays mutable for callers to reassign.
 */
package shipping.view

/**
 * 裝 radioview（用來點）與其位置
 */
class ShippingItemHolder(val view: ShippingRadioView) {
    var position = 0
}
