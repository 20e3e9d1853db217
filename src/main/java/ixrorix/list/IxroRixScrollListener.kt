/*
 * Hides the tab holder of the RecyclerView given at construction while the list scrolls down, and
 * shows it again on any other scroll.
 */
package ixrorix.list

import android.content.Context
import androidx.recyclerview.widget.RecyclerView
import com.torlanix.ixrorix.viewholder.IxroRixRecyclerView

internal class IxroRixScrollListener(
    private val recyclerView: IxroRixRecyclerView,
    private val context: Context
) : RecyclerView.OnScrollListener() {


    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        super.onScrolled(recyclerView, dx, dy)
        // A dy of 0 also takes the show branch.
        if (dy > 0) {
            this.recyclerView.tabHolder.hideWithAnimation(context)
        } else {
            this.recyclerView.tabHolder.showWithAnimation(context)
        }
    }

}
