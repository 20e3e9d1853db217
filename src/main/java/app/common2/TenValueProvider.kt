/*
 * Implements PromotionItemType by always returning the fixed item type 10.
 */
package app.common2

class TenValueProvider : PromotionItemType<Any> {
    override fun getItemType() : Int = 10
}
