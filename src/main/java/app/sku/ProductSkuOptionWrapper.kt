package app.sku

/**
 * Display state for one selectable option; skuId is the identity used by SkuOptionDiffCallback.
 */
data class ProductSkuOptionWrapper(
    val skuId: String,
    val selected: Boolean,
    val name: String,
    val strikeThrough: Boolean,
    val enabled: Boolean,
    val visible: Boolean,
)
