/*
 * Holds its own list of entries and binds each row from it: null text fields fall back to empty,
 * the picture loads through ImageLoader's loadBlurOrUrl, and a click on a row sends the bound
 * entry to the listener. setItems redraws every row, while addItems announces only the appended
 * range.
 */
package infolist

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.download.ImageLoader
import app.resource3.R
import infomodel.InfoModuleItem

/**
 * The rows of an info module list: picture, title, subtitle and publish date of each article,
 * album or video. A tap on a row is handed to [onItemClickListener].
 */
class InfoModuleListAdapter : RecyclerView.Adapter<InfoModuleListAdapter.ItemViewHolder>() {

    fun interface OnItemClickListener {
        fun onItemClick(moduleModel: InfoModuleItem)
    }

    var onItemClickListener: OnItemClickListener? = null

    val items = ArrayList<InfoModuleItem>()

    /** Replaces the rows. */
    fun setItems(list: List<InfoModuleItem>) {
        items.clear()
        items.addAll(list)
        // Every row is redrawn, since the old and new lists are not compared.
        notifyDataSetChanged()
    }

    /** Adds rows at the end. */
    fun addItems(list: List<InfoModuleItem>) {
        // The old size is the first new position; for example, with 20 rows and 5 added, positions
        // 20 to 24 are announced.
        val start = items.size
        items.addAll(list)
        notifyItemRangeInserted(start, list.size)
    }

    override fun getItemCount(): Int = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.infomodule_list_item, parent, false)
        return ItemViewHolder(view)
    }

    override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
        val item = items[position]
        // orEmpty clears text left over from a recycled row whose new entry has no title.
        holder.title.text = item.title.orEmpty()
        holder.subTitle.text = item.subTitle.orEmpty()
        holder.date.text = item.publishedDate.orEmpty()
        ImageLoader.getInstance(holder.itemView.context).loadBlurOrUrl(item.imageUrl, holder.picture)
        // The lambda captures this entry, not the position, so a tap reports the entry the row was
        // bound to.
        holder.itemView.setOnClickListener { onItemClickListener?.onItemClick(item) }
    }

    class ItemViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val picture: ImageView = view.findViewById(R.id.infomodule_list_item_pic)
        val title: TextView = view.findViewById(R.id.infomodule_list_item_title)
        val subTitle: TextView = view.findViewById(R.id.infomodule_list_item_subtitle)
        val date: TextView = view.findViewById(R.id.infomodule_list_item_date)
    }
}
