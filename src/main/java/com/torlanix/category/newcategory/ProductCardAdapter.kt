/*
 * Feeds a RecyclerView from a mixed list of layout items: an optional header picture, one
 * result-count row and product cards. getItemViewType turns item type 1 into HEADER and 2 into
 * COUNT. Every other item gets the adapter's current card mode, which onCreateViewHolder uses to
 * pick the large, list or small card view. setFrom and setPageType must be called before the first
 * card holder is created. setViewType changes no rows until the caller refreshes the adapter.
 */
package com.torlanix.category.newcategory

import android.graphics.Color
import android.text.SpannableString
import android.text.Spanned
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.internal.StabilityInferred
import androidx.recyclerview.widget.RecyclerView
import app.download.ImageLoader
import app.download.inflaterOf
import app.productcard.ProductCardEntity
import app.res2.AppContextHolder
import app.res2.LayoutRes2
import app.resources.StringIds
import com.torlanix.category.productcardcomponent.ProductCardComponentView
import com.torlanix.category.ui.ListProductCardComponentView
import com.torlanix.category.ui.SmallProductCardComponentView
import layout.items.ItemClickListener
import layout.items.LayoutItem
import layout.items.LayoutViewHolder
import layout.items.PictureItem
import layout.items.PlaceholderItem
import layout.items.ProductCardItem
import tracking.AddShoppingCartMode
import tracking.SaleCategoryTracking
import unnamed.BigProductCardComponentView

@StabilityInferred(parameters = 0)
class ProductCardAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Public and mutable; edits made straight to this list are not announced to the RecyclerView.
     */
    val items = mutableListOf<LayoutItem<*>>()
    private var from: String? = null
    private var pageType: String? = null
    private var viewType = ViewType.GRID
    var cardListener: ItemClickListener? = null
    /**
     * Handed to every product card holder created below.
     */
    var imageLoader: AddShoppingCartMode = SaleCategoryTracking()

    fun addItems(items: List<ProductCardEntity>) {
        // New cards go after anything already present, including the header and count rows, and
        // the full refresh rebinds every visible row.
        this.items.addAll(items.map { ProductCardItem(it) })
        notifyDataSetChanged()
    }

    fun clearItems() {
        items.clear()
        notifyDataSetChanged()
    }

    /**
     * Shows [objectCount] in the count row: the row is replaced where it is, or put first (after
     * the header picture) when the list has none.
     */
    fun updateCountItem(objectCount: Int) {
        val item = PlaceholderItem(objectCount)
        // Only the first row of the placeholder type is ever replaced.
        val index = items.indexOfFirst { it.type == PlaceholderItem.TYPE }
        if (index >= 0) {
            items[index] = item
            notifyItemChanged(index)
        } else {
            // Item type 1 is the header picture: for [header, card] the row goes in at index 1,
            // for [card, card] at index 0.
            val at = if (items.firstOrNull()?.type == 1) 1 else 0
            items.add(at, item)
            notifyItemInserted(at)
        }
    }

    fun setFrom(from: String) {
        this.from = from
    }

    fun setViewType(viewType: ViewType) {
        // No refresh here, so rows already shown keep their card layout until the caller notifies
        // the adapter.
        this.viewType = viewType
    }

    fun setPageType(viewType: String) {
        this.pageType = viewType
    }

    override fun getItemCount(): Int {
        return items.size
    }

    /**
     * Returns a ViewType id, not the item type; positions past the end of the list also get the
     * current card mode.
     */
    override fun getItemViewType(position: Int): Int {
        // item type 1 is the header picture, 2 is the result count
        return (if (items.isNotEmpty() && items.size > position) {
            when (items[position].type) {
                1 -> {
                    ViewType.HEADER
                }
                2 -> {
                    ViewType.COUNT
                }
                else -> {
                    viewType
                }
            }
        } else viewType).id
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as LayoutViewHolder<*>).run {
            val layoutItem = items[position]
            // The view type is recomputed from the position so the holder cast below matches the
            // class onCreateViewHolder built for that id.
            when (ViewType.fromId(getItemViewType(position))) {
                ViewType.HEADER -> {
                    this as LayoutViewHolder.PictureViewHolder
                    (layoutItem as PictureItem).let {
                        item = it
                        this.picture.visibility = View.VISIBLE
                        ImageLoader.getInstance(itemView.context)
                            .loadBlurOrUrl("https:${it.getImageUrl()}", this.picture)
                    }
                }
                ViewType.COUNT -> {
                    this as LayoutViewHolder.CountViewHolder
                    (layoutItem as PlaceholderItem).let {
                        (it.position).also { count ->
                            val resources = AppContextHolder.resources
                            // The count comes from the PlaceholderItem's position field, which
                            // updateCountItem fills with objectCount.
                            var headText =
                                SpannableString(resources.getString(StringIds.search_salepage_count_head))
                            var endText =
                                SpannableString(resources.getString(StringIds.search_salepage_count_end))
                            var countText = SpannableString(count.toString())

                            // The head and tail text are gray and the number is red;
                            // TextUtils.concat keeps each span, so the colors survive in the
                            // joined text.
                            headText.setSpan(ForegroundColorSpan(Color.parseColor("#666666")), 0, headText.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                            endText.setSpan(ForegroundColorSpan(Color.parseColor("#666666")), 0, endText.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                            countText.setSpan(ForegroundColorSpan(Color.parseColor("#ff5353")), 0, countText.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)

                            countTitle.text = TextUtils.concat(headText, countText, endText)

                        }
                    }
                }
                else -> {
                    (this as? LayoutViewHolder.ProductCardViewHolder)?.run {
                        // Holders of any other class fall through the safe cast above and are left
                        // unbound.
                        item = layoutItem as ProductCardItem
                        (layoutItem.data as ProductCardEntity).let {
                            // The sale page id is exposed as the row's content description.
                            this@run.itemView.contentDescription = it.salePageId.toString()
                            (this@run.itemView as? ProductCardComponentView)?.setup(it)
                        }
                    }
                }
            }
        }
    }

    /**
     * The !! on from and pageType throws if setFrom or setPageType was not called before the first
     * card row is created; header and count holders do not use them.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (ViewType.fromId(viewType)) {
            ViewType.LARGE -> {
                LayoutViewHolder.ProductCardViewHolder(
                    BigProductCardComponentView(parent.context),
                    cardListener,
                    from!!,
                    pageType!!,
                    imageLoader
                )
            }
            ViewType.LIST -> {
                LayoutViewHolder.ProductCardViewHolder(
                    ListProductCardComponentView(parent.context),
                    cardListener,
                    from!!,
                    pageType!!,
                    imageLoader
                )
            }
            ViewType.GRID -> {
                LayoutViewHolder.ProductCardViewHolder(
                    SmallProductCardComponentView(parent.context),
                    cardListener,
                    from!!,
                    pageType!!,
                    imageLoader
                )
            }
            ViewType.HEADER -> {
                LayoutViewHolder.PictureViewHolder(
                    parent.context.inflaterOf().inflate(LayoutRes2.salepage_list_header_item, parent, false)
                )
            }
            ViewType.COUNT -> {
                LayoutViewHolder.CountViewHolder(
                    parent.context.inflaterOf().inflate(LayoutRes2.salepage_list_count_item, parent, false)
                )
            }
        }
    }

    /**
     * These ids are what getItemViewType returns and onCreateViewHolder receives. They differ from
     * item types: item type 1 is mapped to HEADER, even though GRID has id 1.
     */
    enum class ViewType(val id: Int) {
        LARGE(0),
        GRID(1),
        LIST(2),
        HEADER(3),
        COUNT(4);

        companion object {
            fun fromId(id: Int): ViewType {
                // Any id outside 0 to 4 throws IllegalArgumentException.
                return when (id) {
                    0 -> LARGE
                    1 -> GRID
                    2 -> LIST
                    3 -> HEADER
                    4 -> COUNT
                    else -> throw IllegalArgumentException("Id $id cannot be converted to SalePageCategoryAdapterViewType")
                }
            }
        }
    }
}
