package sidebar2

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.resources.StringIds

/**
 * Click on a plain sidebar row: the row is reported to analytics as a sidebar item, then its page
 * is opened through the [SidebarAdapter.NavigationListener].
 */
class ClickHandler(
    private val holder: SidebarAdapter.NormalViewHolder,
    private val navigationListener: SidebarAdapter.NavigationListener?,
    private val itemView: View,
) : View.OnClickListener {

    override fun onClick(v: View) {
        val position = holder.bindingAdapterPosition
        if (position == RecyclerView.NO_POSITION) return
        val item = holder.items?.getOrNull(position) ?: return
        navigationListener?.onTrack(itemView.context.getString(StringIds.fa_side_bar_item), null, item.sideBarTitle, null)
        navigationListener?.onNavigate(item.navigateName, item.bundle ?: Bundle(), position)
    }
}
