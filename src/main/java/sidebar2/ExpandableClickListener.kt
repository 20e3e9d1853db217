package sidebar2

import android.os.Bundle
import android.view.View
import app.resources.StringIds

/**
 * Click on a category row of the sidebar: the row is reported to analytics; a row without children
 * opens its page, one with children (opened by the adapter) turns its arrow once when [isShowAnim].
 */
class ExpandableClickListener(
    private val holder: SidebarAdapter.ExpandableCategoryViewHolder,
    private val level: Int,
    private val isShowAnim: Boolean,
    private val itemView: View,
) : View.OnClickListener {

    override fun onClick(v: View) {
        val position = holder.boundPosition
        val item = holder.expandableList[position]
        holder.navigationListener?.onTrack(
            itemView.context.getString(StringIds.fa_side_bar_category),
            null,
            item.sideBarTitle,
            level.toString(),
        )
        if (item.nextList.isNullOrEmpty()) {
            holder.navigationListener?.onNavigate(item.navigateName, item.bundle ?: Bundle(), position)
        } else if (isShowAnim) {
            holder.arrowView.animate().rotationBy(180f).withEndAction { holder.arrowView.rotation = 0f }
        }
    }
}
