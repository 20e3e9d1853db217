package app.recycler

import androidx.recyclerview.widget.RecyclerView

/**
 * Scrolls [recyclerView] to [position] when run, for posting after a layout pass.
 */
class ScrollToPosition(private val recyclerView: RecyclerView, private val position: Int) : Runnable {
    override fun run() {
        recyclerView.scrollToPosition(position)
    }
}
