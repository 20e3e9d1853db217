package promotionitem

/**
 * A promotion the user can pick: its id and whether it is the one picked.
 */
data class PromotionItem(
    val id: Long,
    val isSelected: Boolean,
)
