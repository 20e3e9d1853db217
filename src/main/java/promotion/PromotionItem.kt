package promotion

/**
 * A payment promotion the member can pick: its id, title and condition text ([content]), and
 * whether it is the one picked.
 */
data class PromotionItem(
    val id: Long,
    val title: String = "",
    val content: String = "",
    val isSelected: Boolean = false,
) {
    val selected: Boolean
        get() = isSelected
}
