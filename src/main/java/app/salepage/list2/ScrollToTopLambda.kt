/*
 * Scrolls the list to a position by posting the scroll to run after current UI work, then tells
 * the fragment the scroll was requested.
 */
package app.salepage.list2

import androidx.recyclerview.widget.RecyclerView
import app.recycler.ScrollToPosition
import com.torlanix.px.telremex.PxTelreMexMainFragment

class ScrollToTopLambda(
    private val recyclerView: RecyclerView,
    private val fragment: PxTelreMexMainFragment
) : (Int) -> Unit {
    override fun invoke(position: Int) {
        recyclerView.post(ScrollToPosition(recyclerView, position))
        fragment.onScrollToPosition()
    }
}
