package app.sku

/**
 * Display state for one selectable option; id is the identity used by SkuOptionDiffCallback.
 */
data class ProductSkuOptionWrapper(
    val id: String,
    val isSelected: Boolean,
    val name: String,
    val isStrikeThrough: Boolean,
    val isEnable: Boolean,
    val isVisible: Boolean,
)
