package promotion.basket

import com.torlanix.settings.referee.LocationRefereeListFragment

/**
 * Brings the row at [position] of the fragment's list into view when run.
 */
class ScrollToPositionRunnable(
    private val fragment: LocationRefereeListFragment,
    private val position: Int,
) : Runnable {
    override fun run() {
        fragment.listView.setSelection(position)
    }
}
