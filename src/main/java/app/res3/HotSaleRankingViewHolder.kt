/*
 * Holds a hot sale ranking card row together with the click listener given for it.
 */
package app.res3

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.torlanix.module.hotsale.HotSaleRankingProductCardView
import layout.items.ItemClickListener

class HotSaleRankingViewHolder(
    itemView: View,
    val listener: ItemClickListener
) : RecyclerView.ViewHolder(itemView) {
    /**
     * The cast throws if the view passed in is not a HotSaleRankingProductCardView.
     */
    val productCardView: HotSaleRankingProductCardView = itemView as HotSaleRankingProductCardView

    companion object {
        const val TYPE = 0
    }
}
