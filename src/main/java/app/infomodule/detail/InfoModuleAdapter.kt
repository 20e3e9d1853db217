/*
 * Feeds a RecyclerView of detail content. Each InfoModuleItem reports a view type, and that type
 * picks the holder built in onCreateViewHolder. Binding then hands the item to that holder through
 * GenericViewHolder. The album holder also receives the adapter itself as its AlbumViewHolderHost,
 * which gives it currentPosition. The listener, mainTitle and subTitle are passed in when a holder
 * is created, so they must be set before holders are built.
 */
package app.infomodule.detail

import android.view.LayoutInflater
import android.view.ViewGroup
import android.webkit.WebView
import androidx.recyclerview.widget.RecyclerView
import app.infomodule.AlbumDetailItem
import app.infomodule.InfoModuleItem
import app.infomodule.holder.InfoModuleArticleViewHolder
import app.infomodule.holder.InfoModuleBlankViewHolder
import app.infomodule.holder.InfoModuleCardViewHolder
import app.infomodule.holder.InfoModuleDetailViewHolder
import app.infomodule.holder.InfoModuleDetailViewHolder2
import app.resource3.LayoutResources
import com.torlanix.category.ui.SmallProductCardComponentView
import com.torlanix.data.model.infomodule.InfoModuleCommonDetailDataItemList

class InfoModuleAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>(), AlbumViewHolderHost {
    /**
     * This is the page the album pager returns to. Every rebind of an album holder scrolls its
     * pager to this page.
     */
    override var currentPosition = 0
    var listener: InfoModuleListener? = null
    /**
     * itemCount and the view types are read straight from this list, so changes to it need a
     * notify call on the adapter.
     */
    var items = ArrayList<InfoModuleItem>()
    var mainTitle: String? = null
    var subTitle: String? = null

    interface InfoModuleListener {
        fun openImageGallery(url: ArrayList<String>?, item: AlbumDetailItem?, index: Int)
        fun handleWebUrl(view: WebView?, url: String?): Boolean
        fun openSalePage(item: InfoModuleCommonDetailDataItemList?)
    }

    override fun getItemCount(): Int = items.size

    /**
     * Runs a linear scan for the first item with the given view type. For example, items of types
     * [1, 2, 5, 5] give 2 for type 5 and -1 for type 3.
     */
    fun indexOfViewType(viewType: Int): Int {
        for (i in 0 until itemCount) {
            if (items[i].getViewType() == viewType) return i
        }
        return -1
    }

    override fun getItemViewType(position: Int): Int {
        return items[position].getViewType()
    }

    @Suppress("UNCHECKED_CAST")
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val currentItem = items[position]
        (holder as GenericViewHolder<InfoModuleItem>).bind(currentItem, position)
        when (holder) {
            is InfoModuleDetailViewHolder -> {
                // Passing true makes the pager animate to the page instead of jumping there.
                holder.viewPager?.setCurrentItem(currentPosition, true)
            }
        }
    }

    /**
     * View types 1 to 5 map to section, article, album, video and product card; any other type
     * has no holder and fails.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        var viewHolder: RecyclerView.ViewHolder? = null
        val layoutInflater = LayoutInflater.from(parent.context)
        when (viewType) {
            1 -> {
                val sectionView = layoutInflater.inflate(LayoutResources.infomodule_viewholder_section, parent, false)
                viewHolder = InfoModuleBlankViewHolder(sectionView)
            }
            2 -> {
                val contentView = layoutInflater.inflate(LayoutResources.infomodule_viewholder_article, parent, false)
                viewHolder = InfoModuleArticleViewHolder(contentView, listener)
            }
            3 -> {
                val listingView = layoutInflater.inflate(LayoutResources.infomodule_viewholder_album, parent, false)
                viewHolder = InfoModuleDetailViewHolder(listingView, listener, this)
            }
            4 -> {
                val groupImageView = layoutInflater.inflate(LayoutResources.infomodule_viewholder_video, parent, false)
                // The video holder needs a listener and throws IllegalArgumentException when none
                // is set, while the other holders accept null.
                viewHolder = InfoModuleDetailViewHolder2(groupImageView, requireNotNull(listener))
            }
            5 -> {
                // The product card view is built in code rather than inflated from a layout.
                val mInfoModuleCardView = SmallProductCardComponentView(parent.context)
                // Null titles reach the card holder as empty strings.
                viewHolder = InfoModuleCardViewHolder(mInfoModuleCardView, listener, mainTitle.orEmpty(), subTitle.orEmpty())
            }
        }
        return requireNotNull(viewHolder)
    }
}
