/*
 * Sealed set of RecyclerView holders for the layout list: a count title row, a clickable picture
 * row, and a product card row set up for tracking and add-to-cart mode. The picture and product
 * card holders get their item after they are built, through lateinit fields.
 */
package layout.items

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.clicklistener.ClickDispatcher
import app.productcard.ProductCardEntity
import app.resources.ViewIds
import app.util2.AccessibilityHelper
import com.torlanix.category.productcardcomponent.ProductCardComponentView
import com.torlanix.data.model.layout.LayoutTemplateData
import product.sale.SalePage2
import tracking.AddShoppingCartMode
import unnamed.ClickHandler

sealed class LayoutViewHolder<T: Any>(itemView: View) : RecyclerView.ViewHolder(itemView) {

    /**
     * Holds only the count title TextView, looked up once from the row view.
     */
    class CountViewHolder(itemView: View) : LayoutViewHolder<SalePage2>(itemView) {
        var countTitle: TextView = itemView.findViewById(ViewIds.salepage_list_count_title)
    }

    class PictureViewHolder(itemView: View): LayoutViewHolder<LayoutTemplateData>(itemView) {

        /**
         * lateinit: it must be assigned before it is read, or Kotlin throws
         * UninitializedPropertyAccessException.
         */
        lateinit var item: LayoutItem<LayoutTemplateData>

        val picture: ImageView = itemView.findViewById(ViewIds.pic)

        init {
            // Sets AccessibilityHelper.enabled each time a picture holder is created; the flag
            // belongs to AccessibilityHelper, not to this holder.
            AccessibilityHelper.enabled = true
            itemView.setOnClickListener(ClickDispatcher(itemView, this))
        }
    }

    class ProductCardViewHolder constructor(
        itemView: ProductCardComponentView,
        val listener: ItemClickListener?,
        from: String,
        viewTypeForTraking: String,
        addShoppingCartMode: AddShoppingCartMode,
    ) : LayoutViewHolder<ProductCardEntity>(itemView) {

        /**
         * lateinit like the picture holder's item, so it must be assigned before it is read.
         */
        lateinit var item: LayoutItem<ProductCardEntity>

        /**
         * The item view is the product card component itself, so the click handler, tracking view
         * type and add-to-cart mode are applied once when the holder is built, not on each bind.
         */
        init {
            itemView.setOnClickListener(ClickHandler(this))
            itemView.setTracking(viewTypeForTraking)
            itemView.setAddShoppingCartMode(addShoppingCartMode)
        }
    }
}
