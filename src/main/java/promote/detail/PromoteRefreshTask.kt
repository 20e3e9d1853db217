/*
 * Timer callback that posts the fragment's refresh runnable to the fragment's handler instead of
 * running it on the timer thread.
 */
package promote.detail

import com.torlanix.module.promotion.ui.v3.PromoteDetailFragment
import java.util.TimerTask

class PromoteRefreshTask(
    private val fragment: PromoteDetailFragment
) : TimerTask() {

    override fun run() {
        fragment.handler.post(fragment.refreshRunnable)
    }
}
