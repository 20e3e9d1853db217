package sidebar2

import android.annotation.SuppressLint
import android.view.MotionEvent
import android.view.View
import sidebar2.BaseSidebarAdapter.BaseViewHolder

/**
 * Underlines a sidebar row while a finger is on it; on release only the selected row stays
 * underlined. The touch is not consumed, so the row's click still runs.
 */
class ItemTouchListener(
    private val adapter: SidebarAdapter,
    private val position: Int,
    private val holder: BaseViewHolder,
) : View.OnTouchListener {

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouch(v: View, event: MotionEvent): Boolean {
        when (event.action) {
            MotionEvent.ACTION_DOWN -> holder.setUnderline(true)
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL ->
                holder.setUnderline(SidebarAdapter.selectedPosition == position && position < adapter.itemCount)
        }
        return false
    }
}
