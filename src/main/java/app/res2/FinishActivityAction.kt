/*
 * Navigates to the given route from the holder activity and then finishes that activity, so the
 * holder does not stay under the new screen.
 */
package app.res2

import com.torlanix.ContentFragmentHolderActivity
import com.torlanix.nineyirouter.RouteMeta

class FinishActivityAction(val activity: ContentFragmentHolderActivity) : (RouteMeta) -> Unit {
    override fun invoke(meta: RouteMeta) {
        meta.navigate(activity, null)
        activity.finish()
    }
}
