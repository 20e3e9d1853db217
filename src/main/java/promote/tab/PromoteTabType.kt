package promote.tab

import com.torlanix.data.model.promotion.v3.PromotionEngineTypeEnum

/**
 * Which kind of promotion-engine page is shown: a discount promotion or a reward-point one. The
 * page title and the rule block follow it.
 */
enum class PromoteTabType {
    Promote,
    RewardPoint;

    companion object {
        /**
         * Reward-point engine types name themselves so ("RewardPoint…"); the known discount
         * engine types give Promote; null or any other string gives null.
         */
        fun from(promotionEngineType: String?): PromoteTabType? = when {
            promotionEngineType == null -> null
            promotionEngineType.startsWith("RewardPoint") -> RewardPoint
            PromotionEngineTypeEnum.from(promotionEngineType) != PromotionEngineTypeEnum.Unknown -> Promote
            else -> null
        }

        fun fromPromotionEngineType(promotionEngineType: String?): PromoteTabType? = from(promotionEngineType)
    }
}
