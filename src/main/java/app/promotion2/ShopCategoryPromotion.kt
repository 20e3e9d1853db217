/*
 * Copies a GraphQL promotion fragment into an immutable value with a null-free list of rules.
 * equals and hashCode cover all eight fields, so two instances built from matching fragments
 * compare equal.
 */
package app.promotion2

import com.torlanix.graphql.api.fragment.Promotion
import data.gson.TimestampMillis

class ShopCategoryPromotion(
    bffPromotion: Promotion
) {
    val id: Int = bffPromotion.id
    val name: String? = bffPromotion.name
    val description: String? = bffPromotion.description
    val startTime: TimestampMillis? = bffPromotion.startTime
    val endTime: TimestampMillis? = bffPromotion.endTime
    val conditionDiscountType: String? = bffPromotion.promotionConditionDiscountType
    val conditionType: String? = bffPromotion.promotionConditionType
    /**
     * Null entries are dropped and a null list becomes empty. A fragment with rules null and one
     * with an empty list therefore produce equal objects.
     */
    val rules: List<String> = bffPromotion.rules?.filterNotNull() ?: listOf()

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ShopCategoryPromotion) return false
        if (id != other.id) return false
        if (name != other.name) return false
        if (description != other.description) return false
        if (startTime != other.startTime) return false
        if (endTime != other.endTime) return false
        if (conditionDiscountType != other.conditionDiscountType) return false
        if (conditionType != other.conditionType) return false
        return rules == other.rules
    }

    /**
     * Uses the same fields as equals, with nulls counted as 0. Each step multiplies the running
     * total by 31 and adds the next field's hash.
     */
    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + (name?.hashCode() ?: 0)
        result = 31 * result + (description?.hashCode() ?: 0)
        result = 31 * result + (startTime?.hashCode() ?: 0)
        result = 31 * result + (endTime?.hashCode() ?: 0)
        result = 31 * result + (conditionDiscountType?.hashCode() ?: 0)
        result = 31 * result + (conditionType?.hashCode() ?: 0)
        result = 31 * result + rules.hashCode()
        return result
    }

    override fun toString(): String {
        return "ShopCategoryPromotion(id=$id, name=$name, description=$description, startTime=$startTime, endTime=$endTime, conditionDiscountType=$conditionDiscountType, conditionType=$conditionType, rules=$rules)"
    }
}
