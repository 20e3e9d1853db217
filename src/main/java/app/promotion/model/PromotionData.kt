/*
 * Gson model of one promotion, each field read from the JSON key named in its annotation and left
 * null when that key is absent. equals, hashCode and toString cover the same eight fields, so
 * instances compare by content and can serve as keys in hash-based collections.
 */
package app.promotion.model

import com.google.gson.annotations.SerializedName

import app.promotion.response.PromotionSaleListResponse

class PromotionData {
    @SerializedName("promotionId")
    val promotionId: Int? = null

    @SerializedName("name")
    val name: String? = null

    @SerializedName("appTagLabel")
    val appTagLabel: String? = null

    @SerializedName("startDateTime")
    val startDateTime: String? = null

    @SerializedName("endDateTime")
    val endDateTime: String? = null

    @SerializedName("telreMex")
    val telreMex: List<PromotionSaleListResponse>? = null

    @SerializedName("isPromotionEngine")
    val isPromotionEngine: Boolean? = null

    @SerializedName("extraDateTimeText")
    val extraDateTimeText: String? = null

    /**
     * Compares every declared field, so two instances with all fields null are equal. The
     * telreMex comparison relies on the element type's own equals.
     */
    override fun equals(other: Any?): Boolean {
        // Identity shortcut; it also keeps comparison cheap when the same instance is checked
        // against itself.
        if (this === other) return true
        if (other !is PromotionData) return false

        if (promotionId != other.promotionId) return false
        if (name != other.name) return false
        if (appTagLabel != other.appTagLabel) return false
        if (startDateTime != other.startDateTime) return false
        if (endDateTime != other.endDateTime) return false
        if (telreMex != other.telreMex) return false
        if (isPromotionEngine != other.isPromotionEngine) return false
        return extraDateTimeText == other.extraDateTimeText
    }

    override fun hashCode(): Int {
        // Folds the fields in the same order with a multiplier of 31, null counting as 0, and Int
        // overflow simply wraps. If only extraDateTimeText is set, every earlier step stays 0 and
        // the result equals that string's hashCode. Equal objects always hash equally because both
        // methods use the same fields.
        var result = promotionId?.hashCode() ?: 0
        result = 31 * result + (name?.hashCode() ?: 0)
        result = 31 * result + (appTagLabel?.hashCode() ?: 0)
        result = 31 * result + (startDateTime?.hashCode() ?: 0)
        result = 31 * result + (endDateTime?.hashCode() ?: 0)
        result = 31 * result + (telreMex?.hashCode() ?: 0)
        result = 31 * result + (isPromotionEngine?.hashCode() ?: 0)
        result = 31 * result + (extraDateTimeText?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        // Log output uses the label PromotionDataResponse and the keys startTime and endTime, not
        // the property names, so log searches must use those labels.
        return "PromotionDataResponse(promotionId=$promotionId, name=$name, appTagLabel=$appTagLabel, startTime=$startDateTime, endTime=$endDateTime, telreMex=$telreMex, isPromotionEngine=$isPromotionEngine, extraDateTimeText=$extraDateTimeText)"
    }
}
