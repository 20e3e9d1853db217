package backinstock

import android.graphics.Canvas
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView

/**
 * Lets a back-in-stock card be swiped to the left, uncovering its delete label; a full swipe asks
 * the list's listener to remove the subscription. The info header does not move.
 */
class BackInStockSwipeCallback(private val adapter: BackInStockAdapter) : ItemTouchHelper.Callback() {

    override fun getMovementFlags(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder): Int {
        return if (viewHolder is BackInStockAdapter.BackInStockCardViewHolder) {
            makeMovementFlags(0, ItemTouchHelper.LEFT)
        } else {
            0
        }
    }

    override fun onMove(
        recyclerView: RecyclerView,
        viewHolder: RecyclerView.ViewHolder,
        target: RecyclerView.ViewHolder
    ): Boolean = false

    override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {
        val position = viewHolder.bindingAdapterPosition
        if (position == RecyclerView.NO_POSITION) {
            return
        }
        adapter.listener.onRemove(adapter.currentList[position])
        // The row comes back until the list without it arrives from the view model.
        adapter.notifyItemChanged(position)
    }

    override fun onChildDraw(
        c: Canvas,
        recyclerView: RecyclerView,
        viewHolder: RecyclerView.ViewHolder,
        dX: Float,
        dY: Float,
        actionState: Int,
        isCurrentlyActive: Boolean
    ) {
        // Only the card layer slides, so the delete label under it shows.
        getDefaultUIUtil().onDraw(
            c, recyclerView, (viewHolder as BackInStockAdapter.BackInStockCardViewHolder).swipeItemView.swipeView,
            dX, dY, actionState, isCurrentlyActive
        )
    }

    override fun onChildDrawOver(
        c: Canvas,
        recyclerView: RecyclerView,
        viewHolder: RecyclerView.ViewHolder,
        dX: Float,
        dY: Float,
        actionState: Int,
        isCurrentlyActive: Boolean
    ) {
        getDefaultUIUtil().onDrawOver(
            c, recyclerView, (viewHolder as BackInStockAdapter.BackInStockCardViewHolder).swipeItemView.swipeView,
            dX, dY, actionState, isCurrentlyActive
        )
    }

    override fun clearView(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder) {
        if (viewHolder is BackInStockAdapter.BackInStockCardViewHolder) {
            getDefaultUIUtil().clearView(viewHolder.swipeItemView.swipeView)
        }
    }

    override fun onSelectedChanged(viewHolder: RecyclerView.ViewHolder?, actionState: Int) {
        if (viewHolder is BackInStockAdapter.BackInStockCardViewHolder) {
            getDefaultUIUtil().onSelected(viewHolder.swipeItemView.swipeView)
        }
    }
}
