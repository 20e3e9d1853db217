/*
 * Binds the four kinds of sale-page rows, and each setup method acts only when itemView is the
 * view class it expects, doing nothing otherwise. The product path merges the shopping-cart
 * quantities into the product entity before the card is set up. The header and product paths wire
 * click handling from callbacks that the adapter passes in.
 */
package app.telremex

import android.util.TypedValue
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.click.DispatchingClickListener
import app.cms.holder.ClickHandler
import app.download.ImageLoader
import app.productcard.ProductCartQtyWrapper as CartQtyWrapper
import app.productcard.ProductCardEntity as ProductCardData
import app.productcard.ProductCardEntity
import app.res2.ColorRes
import app.resources.StringIds
import app.resources.ViewIds
import app.salepage2.PromotionData
import app.salepage2.ShoppingCartProductQtyWrapper
import com.torlanix.category.productcardcomponent.ProductCardComponentView
import com.torlanix.data.model.layout.LayoutTemplateData
import com.torlanix.ui.SalePagePromoteBanner

public class SalePageViewHolder(view: View) : RecyclerView.ViewHolder(view) {

    fun setupPromotionBanner(data: PromotionData) {
        val view = itemView
        if (view is SalePagePromoteBanner) {
            view.setPromoteItems(data.promotions, null)
        }
    }

    fun setupHeaderItem(data: LayoutTemplateData, onLayoutClick: ((LayoutTemplateData) -> Unit)?) {
        itemView.setOnClickListener(DispatchingClickListener(onLayoutClick, data))
        val pic = itemView.findViewById<ImageView>(ViewIds.pic)
        pic.visibility = View.VISIBLE
        // A null picture path leaves only the https: prefix to load.
        ImageLoader.getInstance(itemView.context).loadImage("https:${data.picturePath?.fullUrl ?: ""}", pic)
    }

    fun setupProductItem(
        data: ProductCardEntity,
        shoppingCartProductQty: List<ShoppingCartProductQtyWrapper>,
        onProductQtyChange: ((Int, String, Int) -> Unit)?,
    ) {
        val view = itemView
        if (view is ProductCardComponentView) {
            // Quantity of this product currently in the shopping cart
            val cartQty = CartQtyWrapper()
            cartQty.qty = 0
            // The last entry whose salePageId matches wins, and no match leaves 0. For example,
            // entries with qty 2 and then 5 for the same page give 5.
            for (productQty in shoppingCartProductQty) {
                if (productQty.salePageId == data.salePageId) {
                    cartQty.qty = productQty.qty
                }
            }
            // This is assigned before setup, so setup receives the entity already carrying the
            // current cart quantity.
            data.productCartQtyWrapper = cartQty
            view.setup(data)
            view.setOnClickListener(ClickHandler(onProductQtyChange, data, this))
            // The position is taken at bind time, so the card holds the position from its latest
            // bind.
            view.qtyControlViewRecyclerViewPosition = adapterPosition
        }
    }

    fun setupEmptyItem(shouldShowNextCategory: (() -> Boolean)?) {
        val showNextCategory = shouldShowNextCategory?.invoke()
        val view = itemView
        if (view is TextView) {
            // A null callback and a false result both leave the row text empty.
            val text = if (showNextCategory == true) {
                view.context.getString(StringIds.px_sale_page_list_auto_select_next_subcategory)
            } else ""
            view.text = text
            view.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12F)
            view.setTextColor(view.context.getColor(ColorRes.cms_color_black_40))
        }
    }
}
