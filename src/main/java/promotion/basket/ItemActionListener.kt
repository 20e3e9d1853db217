package promotion.basket

import android.view.View
import com.torlanix.data.model.promotion.v3.PromotionEngineCalculateSalePage

/**
 * The buttons of a basket row: type 0 removes the sale page, 1 adds one, 2 takes one away. The
 * quantity stays between 1 and the row's maxQty.
 */
class ItemActionListener(
    private val holder: PromotionBasketViewHolder,
    private val salePage: PromotionEngineCalculateSalePage,
    private val type: Int
) : View.OnClickListener {

    /** The delete button. */
    constructor(salePage: PromotionEngineCalculateSalePage, holder: PromotionBasketViewHolder) : this(holder, salePage, 0)

    override fun onClick(v: View?) {
        when (type) {
            0 -> holder.listener.onDeleteItem(salePage)
            1 -> if (salePage.qty < holder.maxQty) holder.listener.onChangeQty(salePage, salePage.qty + 1)
            2 -> if (salePage.qty > 1) holder.listener.onChangeQty(salePage, salePage.qty - 1)
        }
    }
}
