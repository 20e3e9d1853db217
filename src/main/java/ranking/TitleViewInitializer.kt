package ranking

import android.widget.TextView
import app.resources.ViewIds
import com.torlanix.module.hotsale.HotSaleRankingProductCardView

/**
 * Looks up the title inside the ranking card's root view.
 */
internal class TitleViewInitializer(private val productCard: HotSaleRankingProductCardView) : () -> TextView {
    override fun invoke(): TextView {
        return productCard.root.findViewById(ViewIds.product_card_title)
    }
}
