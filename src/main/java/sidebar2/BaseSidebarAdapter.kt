package sidebar2

import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Base of the sidebar adapter: every row holder binds itself by position and can underline its
 * title, which marks the selected row.
 */
abstract class BaseSidebarAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    abstract class BaseViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        abstract fun bind(position: Int)

        abstract fun setUnderline(underline: Boolean)
    }
}
