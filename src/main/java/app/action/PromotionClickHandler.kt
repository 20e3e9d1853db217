package app.action

import action.PromotionAdapter
import promotion.model.ShoppingCartListener

/**
 * What a tap on a promotion grid cell reports: the cell's [holder] and its position in the grid as
 * [eventSource].
 */
class PromotionClickHandler(
    @JvmField val holder: PromotionAdapter.ItemHolder,
    @JvmField val eventSource: Int,
) : ShoppingCartListener
