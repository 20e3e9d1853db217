/*
 * Shows a paged list of product cards in one layout chosen for the whole list, never per row.
 * Every position reports the adapter's single view type. onCreateViewHolder turns that id back
 * into a large, grid or list card wrapped in a TagCategoryViewHolder. onBindViewHolder fills the
 * card from its entity and attaches a ClickDispatcher. Item diffing is handed to
 * ProductCardDiffCallback.
 */
package com.torlanix.category.tagcategory

import android.view.ViewGroup
import androidx.paging.PagedListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.clicklistener.ClickDispatcher
import app.productcard.ProductCardDiffCallback
import app.productcard.ProductCardEntity
import app.tagcategory.TagCategoryViewHolder
import com.torlanix.category.productcardcomponent.ProductCardComponentView
import com.torlanix.category.ui.ListProductCardComponentView
import com.torlanix.category.ui.SmallProductCardComponentView
import tracking.TagCategoryAddToCart
import unnamed.BigProductCardComponentView

class TagCategoryAdapter() : PagedListAdapter<ProductCardEntity, RecyclerView.ViewHolder>(ProductCardDiffCallback()) {
    /**
     * Read when each holder is created, so a listener set after holders exist only reaches holders
     * created later.
     */
    var listener: ItemClickListener? = null

    private var viewType = ViewType.GRID

    interface ItemClickListener {
        fun onItemSelected(sellerId: Int, sellerName: String, categoryId: Int)
    }

    enum class ViewType(val id: Int) {
        LARGE(0), GRID(1), LIST(2)
    }

    /** 由外部決定要顯示哪種 layout */
    fun setViewType(viewType: ViewType) {
        // Only stores the value and does not notify the adapter; rows already built keep their
        // layout until new holders are created.
        this.viewType = viewType
    }

    override fun getItemViewType(position: Int): Int {
        return viewType.id
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Maps the int back to an enum by id; an id with no match, such as 3, falls to the else
        // branch and throws.
        return when (ViewType.values().firstOrNull { it.id == viewType }) {
            ViewType.LARGE -> {
                BigProductCardComponentView(parent.context, null, addToShoppingCardMode = TagCategoryAddToCart()).let {
                    TagCategoryViewHolder(it, listener)
                }
            }

            ViewType.GRID -> {
                SmallProductCardComponentView(parent.context, addToShoppingCardMode = TagCategoryAddToCart()).let {
                    TagCategoryViewHolder(it, listener)
                }
            }

            ViewType.LIST -> {
                ListProductCardComponentView(parent.context, addToShoppingCardMode = TagCategoryAddToCart()).let {
                    TagCategoryViewHolder(it, listener)
                }
            }

            else ->
                throw IllegalArgumentException("Id $viewType cannot be converted to TagCategoryAdapterViewType")
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val viewHolder = holder as TagCategoryViewHolder
        // getItem returns null for placeholders of a paged list; then neither setup nor a click
        // listener is applied, so the recycled view keeps what it showed before.
        getItem(position)?.let { productCard ->
            viewHolder.itemView.let {
                if (it is ProductCardComponentView) {
                    it.setup(productCard)
                }
            }

            viewHolder.itemView.setOnClickListener(ClickDispatcher(viewHolder, productCard))
        }
    }
}
