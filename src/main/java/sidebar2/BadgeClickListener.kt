package sidebar2

import android.os.Bundle
import android.view.View
import app.sidebar.SideBarItem

/**
 * Tap on the badge of a share row: opens the row's target, as a tap on the row would.
 */
class BadgeClickListener(
    private val holder: SidebarAdapter.BadgeItemViewHolder,
    private val item: SideBarItem,
    private val position: Int,
) : View.OnClickListener {

    override fun onClick(v: View) {
        holder.shareListener?.onNavigate(item.navigateName, item.bundle ?: Bundle(), position)
    }
}
