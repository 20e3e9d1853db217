package promotion.holder

import android.view.View
import app.infomodule.item.PlaceholderItem

/**
 * Bound to placeholder items only; the row layout alone provides its content.
 */
class WrapperViewHolder(
    itemView: View
) : BaseViewHolder<PlaceholderItem>(itemView) {

    override fun bind(wrapper: PlaceholderItem, position: Int) {
        // Placeholder rows have nothing to bind.
    }
}
