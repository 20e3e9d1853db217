package promotion.basket

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.torlanix.module.promotion.R
import com.torlanix.module.promotion.ui.v3.basket.PromotionBasketLayout

/**
 * A row of the promotion basket: the picked sale page with its quantity buttons, and the title
 * and colour bar of its group.
 */
class PromotionBasketViewHolder(
    view: View,
    val listener: PromotionBasketLayout.BasketListener
) : RecyclerView.ViewHolder(view) {
    val productImage: ImageView = view.findViewById(R.id.promotion_basket_item_image)
    val titleView: TextView = view.findViewById(R.id.promotion_basket_item_title)
    val priceView: TextView = view.findViewById(R.id.promotion_basket_item_price)
    val qtyView: TextView = view.findViewById(R.id.promotion_basket_item_qty)
    val skuView: TextView = view.findViewById(R.id.promotion_basket_item_sku)
    val plusButton: View = view.findViewById(R.id.promotion_basket_item_plus)
    val minusButton: View = view.findViewById(R.id.promotion_basket_item_minus)
    val deleteButton: View = view.findViewById(R.id.promotion_basket_item_delete)
    val groupTitleView: TextView = view.findViewById(R.id.promotion_basket_item_group_title)
    val groupTagIcon: ImageView = view.findViewById(R.id.promotion_basket_item_group_tag)
    val groupBar: View = view.findViewById(R.id.promotion_basket_item_group_bar)

    /**
     * How many of the sale page can be bought at most; the plus button stops there.
     */
    var maxQty: Int = 0
}
