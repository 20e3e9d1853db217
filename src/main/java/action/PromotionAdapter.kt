package action

import androidx.recyclerview.widget.RecyclerView
import com.torlanix.data.model.salepage.SalePageShort
import com.torlanix.ui.PromotionItemView

/**
 * The parts of the promotion sale page grid: its cells.
 */
object PromotionAdapter {

    /**
     * One cell of the grid and the sale page it shows.
     */
    class ItemHolder(@JvmField val promotionItemView: PromotionItemView) : RecyclerView.ViewHolder(promotionItemView) {
        @JvmField
        var item: SalePageShort? = null
    }
}
