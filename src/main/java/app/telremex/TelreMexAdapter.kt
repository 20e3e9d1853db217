/*
 * Paged adapter for a sale-page list that maps each PageItem subtype to one of four view types. It
 * creates the matching view and hands binding to SalePageViewHolder. Its public settings are read
 * at two different times. onNearByStocksClick, shoppingCartQtyController and viewMode are read
 * when a product view is created, so values set later reach only views created afterwards. The
 * other callbacks, and the controller's items, are read on every bind.
 */
package app.telremex

import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.paging.PagedListAdapter
import app.category.tagcard.ProductCardScrollTracker
import app.download.layoutInflater
import app.res2.LayoutRes2
import app.salepage2.ItemDiffCallback
import app.salepage2.PageItem
import app.theme.DisplayUtils
import com.torlanix.category.productcardcomponent.ProductCardComponentView
import com.torlanix.category.ui.SmallListProductCardComponentView
import com.torlanix.data.model.layout.LayoutTemplateData
import com.torlanix.px.telremex.ListLayoutMode
import com.torlanix.ui.SalePagePromoteBanner
import tracking.SaleCategoryTracking
import unnamed.GridListProductCardComponentView

public class TelreMexAdapter :
    PagedListAdapter<PageItem, SalePageViewHolder>(ItemDiffCallback()) {

    public var onProductQtyChange:
        ((positionStart: Int, salePageId: String, totalQty: Int) -> Unit)? = null

    public var onLayoutClick: Function1<LayoutTemplateData, Unit>? = null

    public var shoppingCartQtyController: ProductCardScrollTracker? = null

    public var shouldShowNextCategory: (() -> Boolean)? = null

    /**
     * Both modes map to the same PRODUCT view type. Changing the mode affects only product views
     * created afterwards; existing and recycled views keep their card class.
     */
    public var viewMode: ListLayoutMode = ListLayoutMode.Grid

    public var onNearByStocksClick: ((Int, String, String) -> Unit)? = null

    /**
     * A null item, which a paged list can hold for positions not yet loaded, throws here instead
     * of getting a view type.
     */
    override fun getItemViewType(position: Int): Int =
        when (getItem(position) ?: throw NullPointerException("getItem($position) should not be null")) {
            is PageItem.CategoryItem -> ItemViewType.PROMOTION.id
            is PageItem.LayoutTemplateItem -> ItemViewType.HEADER.id
            is PageItem.SalePageItem -> ItemViewType.PRODUCT.id
            is PageItem.PlaceholderItem -> ItemViewType.EMPTY.id
        }

    override fun onBindViewHolder(holder: SalePageViewHolder, position: Int) {
        val viewHolder = holder
        // Callbacks and cart items are read here on each bind, so changes show on the next rebind.
        // A missing controller yields an empty list, which leaves every product's cart quantity at
        // 0.
        when (val item = getItem(position)) {
            is PageItem.CategoryItem -> viewHolder.setupPromotionBanner(item.categoryData)
            is PageItem.LayoutTemplateItem ->
                viewHolder.setupHeaderItem(item.layoutTemplateData, onLayoutClick)
            is PageItem.SalePageItem -> viewHolder.setupProductItem(
                item.salePageData,
                shoppingCartQtyController?.items.orEmpty(),
                onProductQtyChange,
            )
            is PageItem.PlaceholderItem -> viewHolder.setupEmptyItem(shouldShowNextCategory)
            null -> Unit
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SalePageViewHolder {
        val itemViewType: ItemViewType =
            ItemViewType.Companion.mockEnumValueOf(viewType)
        val view: View
        when (itemViewType) {
            ItemViewType.PROMOTION -> view = SalePagePromoteBanner(parent.context)
            ItemViewType.HEADER -> {
                view = parent.context.layoutInflater.inflate(
                    LayoutRes2.salepage_list_header_item,
                    parent,
                    false,
                )
            }
            ItemViewType.PRODUCT -> {
                // The mode picks the card class once per view, and each card gets the
                // near-by-stocks listener as it stands at creation time.
                view = when (viewMode) {
                    ListLayoutMode.Linear -> {
                        SmallListProductCardComponentView(parent.context, addToShoppingCardMode = SaleCategoryTracking()).apply {
                            setNearByStocksClickListener(onNearByStocksClick)
                        }
                    }

                    ListLayoutMode.Grid -> {
                        GridListProductCardComponentView(parent.context, null, addToShoppingCardMode = SaleCategoryTracking()).apply {
                            setNearByStocksClickListener(onNearByStocksClick)
                        }
                    }
                }
                (view as ProductCardComponentView).apply {
                    view.setQtyController(shoppingCartQtyController)
                }
            }
            ItemViewType.EMPTY -> {
                // Empty rows are plain TextViews 130dp tall with 12dp of top padding, which is
                // 260px and 24px at density 2; setupEmptyItem fills them in later.
                view = with(parent.context.resources.displayMetrics) {
                    TextView(parent.context).apply {
                        layoutParams =
                            LinearLayout.LayoutParams(
                                ViewGroup.LayoutParams.MATCH_PARENT,
                                DisplayUtils.dpToPx(130F, this@with),
                            )
                        setPadding(0, DisplayUtils.dpToPx(12F, this@with), 0, 0)
                        gravity = Gravity.TOP or Gravity.CENTER_HORIZONTAL
                    }
                }
            }
        }
        return SalePageViewHolder(view)
    }

    enum class ItemViewType(val id: Int) {
        PROMOTION(0), HEADER(1), PRODUCT(2), EMPTY(3);

        companion object {
            /**
             * Reverses the ids given in the enum, so a new constant needs a case here. Any other
             * id, such as 4, throws IllegalArgumentException.
             */
            fun mockEnumValueOf(id: Int): ItemViewType = when (id) {
                0 -> PROMOTION
                1 -> HEADER
                2 -> PRODUCT
                3 -> EMPTY
                else -> throw IllegalArgumentException(
                    "Id $id cannot be converted to ${ItemViewType::class.java.simpleName}"
                )
            }
        }
    }
}
