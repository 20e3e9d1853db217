/*
 * Binds a filter row in a promotion product list from an info module item's category. It sets the
 * visibility and colour of the label and icon, a formatted count, and a click handler. A category
 * id of 0 draws the row in black with the plain filter icon. Any other id draws it in regular blue
 * with the selected filter icon. The count text and click handler are set or cleared on every
 * bind, so a recycled row keeps neither from its previous item. The handler is a dispatcher built
 * from this holder and the category.
 */
package promotion.holder

import android.view.View
import android.widget.TextView
import app.clicklistener.ClickDispatcher
import app.infomodule.item.InfoModuleItem as PromoteCategoryItem
import app.resource.ColorResources
import app.resources.ViewIds as ResourceId
import app.resources.StringIds as StringResources
import categorytree.multilayer.CategoryTreeItem
import com.torlanix.base.views.custom.IconTextView
import promotionlist.PromotionProductListener

class ProductFilterViewHolder(
    view: View,
    val listener: PromotionProductListener.Listener?
) : BaseViewHolder<PromoteCategoryItem>(view) {

    private val icon = itemView.findViewById<IconTextView>(ResourceId.promotion_product_filter_icon)
    private val categoryContent = itemView.findViewById<TextView>(ResourceId.promotion_product_category_content)
    private val categoryCount: TextView = itemView.findViewById(ResourceId.promotion_product_category_count)

    override fun bind(wrapper: PromoteCategoryItem, position: Int) {
        val category: CategoryTreeItem? = wrapper.category
        // A missing or unnamed category hides both label and icon; the count text is set further
        // below.
        if (category == null || category.name.isEmpty()) {
            // Only visibility changes on this path, so the colours stay as an earlier bind left
            // them.
            categoryContent.visibility = View.GONE
            icon.visibility = View.GONE
        } else {
            // For example, a category with id 0 gets black text and icon_filter, while one with id
            // 12 gets blue text and icon_filter_selected.
            if (category.categoryId == 0) {
                categoryContent.visibility = View.VISIBLE
                icon.visibility = View.VISIBLE
                categoryContent.setTextColor(
                    itemView.resources.getColor(
                        ColorResources.black,
                        itemView.context.theme
                    )
                )
                icon.setTextColor(itemView.resources.getColor(ColorResources.black, itemView.context.theme))
                icon.setText(itemView.context.getString(StringResources.icon_filter))
            } else {
                categoryContent.visibility = View.VISIBLE
                icon.visibility = View.VISIBLE
                categoryContent.setTextColor(
                    itemView.resources.getColor(
                        ColorResources.cms_color_regularBlue,
                        itemView.context.theme
                    )
                )
                icon.setTextColor(
                    itemView.resources.getColor(
                        ColorResources.cms_color_regularBlue,
                        itemView.context.theme
                    )
                )
                icon.setText(itemView.context.getString(StringResources.icon_filter_selected))
            }
        }
        // A zero count or a missing category clears the count text, so a recycled row shows no
        // stale count.
        if (category != null && category.count != 0) {
            // The count fills the format string's placeholder; a count of 5 passes "5". A negative
            // count is shown too, because only 0 is excluded.
            categoryCount.text = String.format(
                itemView.context.getString(
                    StringResources.strings_promote_salepage_count
                ),
                *arrayOf(category.count.toString())
            )
        } else {
            categoryCount.text = ""
        }
        // With a null category the listener is cleared, so a recycled row keeps no old click
        // target.
        if (category != null) {
            // The dispatcher is rebuilt on every bind, so a click always carries the category of
            // the current item.
            itemView.setOnClickListener(
                ClickDispatcher(this, category)
            )
        } else {
            itemView.setOnClickListener(null)
        }
    }
}
