/*
 * Binds traced favorite items to list rows and routes row clicks, delete taps and cart button
 * setup through one ItemActionListener. The items list is a public mutable field that other code
 * reads, for example when saving after a delete. DiffCallback compares two such lists by sale page
 * id alone.
 */
package app.trace

import android.graphics.Paint
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.RecyclerView.ViewHolder
import android.view.LayoutInflater
import app.download.ImageLoader
import app.favorite.model.FavoriteItem
import app.helpers.PriceTextBinder
import app.res2.LayoutRes2
import tracking.CartMode

class TraceSalePageAdapter(val listener: ItemActionListener) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    var items: MutableList<FavoriteItem> = ArrayList()

    interface ItemActionListener {
        fun onItemClick(favoriteItem: FavoriteItem, position: Int)
        fun onItemDelete(favoriteItem: FavoriteItem, position: Int)
        fun onEnterEditMode()
        fun onTraceCleared()
        fun onClearAll()
        fun onItemSwiped(holder: ViewHolder?, position: Int)
    }

    override fun getItemCount(): Int {
        return if (items.isNotEmpty()) items.size else 0
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val tViewHolder = holder as TraceViewHolder
        val item = items[position]
        item.salePageId?.let { tViewHolder.itemView.contentDescription = it.toString() }
        // The position is read when the click happens, not when the row is bound, so earlier
        // removals do not shift it. It can be RecyclerView.NO_POSITION once the row has left the
        // adapter.
        tViewHolder.itemView.setOnClickListener { listener.onItemClick(item, tViewHolder.bindingAdapterPosition) }
        item.salePageId?.let { tViewHolder.cartButton.setSalePageId(it) }

        val context = tViewHolder.itemView.context
        // picUrl is expected to lack a scheme and begin with //, since only https: is put in front
        // of it.
        ImageLoader.getInstance(context)
            .loadBlurOrUrl("https:" + item.picUrl, tViewHolder.image)

        tViewHolder.title.text = item.title

        PriceTextBinder(tViewHolder.priceText, tViewHolder.suggestPriceText)
            .bind(item.price, item.suggestPrice, null)
        // OR-ing in the strike-through flag is idempotent, so rebinding a recycled holder leaves
        // the flag set once.
        tViewHolder.suggestPriceText.paintFlags =
            tViewHolder.suggestPriceText.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
        tViewHolder.deleteButton.setOnClickListener {
            listener.onItemDelete(
                item,
                tViewHolder.bindingAdapterPosition
            )
        }

        tViewHolder.cartButton.setMode(CartMode())
        // Each bind installs a new callback tied to this holder, replacing the one from its
        // previous item.
        tViewHolder.cartButton.setonAddShoppingCartListener(CartCallback(tViewHolder))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // attachToRoot is false because the RecyclerView attaches the row itself.
        val view = LayoutInflater.from(parent.context).inflate(
            LayoutRes2.trace_salepage_list_item_layout,
            parent,
            false
        )
        // Each holder gets its own forwarder around this adapter.
        return TraceViewHolder(view, ListenerForwarder(this))
    }

    // Items are considered equal when their sale page ids match.
    inner class DiffCallback(
        val mNew: List<FavoriteItem>,
        val mOld: List<FavoriteItem>
    ) : DiffUtil.Callback() {
        override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
            // Contents are compared by sale page id as well. A changed title or price under the
            // same id is therefore not reported as a change by this diff.
            return mOld[oldItemPosition].salePageId == mNew[newItemPosition].salePageId
        }

        override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
            return mOld[oldItemPosition].salePageId == mNew[newItemPosition].salePageId
        }

        /**
         * The constructor takes the new list first and the old list second, the reverse of
         * DiffUtil's old and new order.
         */
        override fun getNewListSize(): Int {
            return mNew.size
        }

        override fun getOldListSize(): Int {
            return mOld.size
        }
    }
}
