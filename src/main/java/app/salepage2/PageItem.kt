package app.salepage2

import app.productcard.ProductCardEntity
import com.torlanix.data.model.layout.LayoutTemplateData

/**
 * A row of the PX sale page list.
 */
sealed class PageItem {
    /** The category's promotion banner. */
    data class CategoryItem(val categoryData: PromotionData) : PageItem()

    /** A header picture of the category. */
    data class LayoutTemplateItem(val layoutTemplateData: LayoutTemplateData) : PageItem()

    data class SalePageItem(val salePageData: ProductCardEntity) : PageItem()

    /** The row after the last sale page, which can point to the next category. */
    object PlaceholderItem : PageItem()
}
