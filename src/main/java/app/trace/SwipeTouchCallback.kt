/*
 * Lets trace list rows be swiped but never dragged, and hands each finished swipe to the adapter's
 * listener. The drawing callbacks pass only the holder's container view to the default UI util. So
 * only the container slides and is reset, while the rest of the row stays in place.
 */
package app.trace

import android.graphics.Canvas
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.RecyclerView.ViewHolder

open class SwipeTouchCallback(var adapter: TraceSalePageAdapter) : ItemTouchHelper.Callback() {
    override fun getMovementFlags(recyclerView: RecyclerView, viewHolder: ViewHolder): Int {
        // There are no drag flags. The swipe flag 16 is ItemTouchHelper.START, so rows swipe only
        // toward the start edge.
        return makeMovementFlags(0, 16)
    }

    override fun onMove(
        recyclerView: RecyclerView,
        viewHolder: ViewHolder,
        target: ViewHolder
    ): Boolean {
        // Returning false means a move is never accepted, so rows cannot be reordered.
        return false
    }

    override fun onSwiped(viewHolder: ViewHolder, direction: Int) {
        // The swipe direction is passed on as the listener's second argument.
        adapter.listener.onItemSwiped(viewHolder, direction)
    }

    override fun onChildDraw(
        c: Canvas,
        recyclerView: RecyclerView,
        viewHolder: ViewHolder,
        dX: Float,
        dY: Float,
        actionState: Int,
        isCurrentlyActive: Boolean
    ) {
        // The cast assumes that every holder in this list is a TraceViewHolder; any other holder
        // type throws here.
        getDefaultUIUtil().onDraw(
            c,
            recyclerView,
            (viewHolder as TraceViewHolder).container,
            dX,
            dY,
            actionState,
            isCurrentlyActive
        )
    }

    override fun onChildDrawOver(
        c: Canvas,
        recyclerView: RecyclerView,
        viewHolder: ViewHolder,
        dX: Float,
        dY: Float,
        actionState: Int,
        isCurrentlyActive: Boolean
    ) {
        getDefaultUIUtil().onDrawOver(
            c,
            recyclerView,
            (viewHolder as TraceViewHolder).container,
            dX,
            dY,
            actionState,
            isCurrentlyActive
        )
    }

    override fun clearView(recyclerView: RecyclerView, viewHolder: ViewHolder) {
        getDefaultUIUtil().clearView((viewHolder as TraceViewHolder).container)
    }

    override fun onSelectedChanged(viewHolder: ViewHolder?, actionState: Int) {
        // A null holder means no row is selected any more, so there is nothing to mark.
        if (viewHolder != null) {
            getDefaultUIUtil().onSelected((viewHolder as TraceViewHolder).container)
        }
    }
}
