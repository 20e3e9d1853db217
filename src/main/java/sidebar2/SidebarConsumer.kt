/*
 * Handles values and errors from the sidebar Rx stream, with kind choosing the role. Kind 0 logs
 * and reports an error, kind 1 ignores the emitted value, and any other kind reports the value as
 * a throwable. Each path then ends the load only while the owner still has pending requests.
 */
package sidebar2

import android.util.Log
import app.download.ErrorReporter
import io.reactivex.functions.Consumer

class SidebarConsumer(
    private val owner: SidebarViewModel,
    private val apisListener: SidebarViewModel.ApisListener,
    private val kind: Int,
) : Consumer<Any> {
    override fun accept(value: Any) {
        when (kind) {
            0 -> {
                val e = value as Throwable
                Log.e("bff/loadSidebar", "getSidebarData error:  " + e.message, e)
                ErrorReporter.instance.report(e)
                if (owner.hasMore()) {
                    // Setting loadedCount to totalCount makes hasMore() false, so later signals
                    // skip onComplete.
                    owner.loadedCount = owner.totalCount
                    apisListener.onComplete()
                }
            }

            1 -> {
                if (owner.hasMore()) {
                    owner.loadedCount = owner.totalCount
                    apisListener.onComplete()
                }
            }

            else -> {
                ErrorReporter.instance.report(value as Throwable)
                if (owner.hasMore()) {
                    owner.loadedCount = owner.totalCount
                    apisListener.onComplete()
                }
            }
        }
    }
}
