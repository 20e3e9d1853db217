/*
 * Launches deleteTraceRequest in the receiver scope and returns its Job, so callers start the
 * delete without suspending themselves.
 */
package app.trace

import app.favorite.model.FavoriteItem
import com.torlanix.trace.TraceTelreMexFragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

fun CoroutineScope.deleteTraceCoroutine(
    isFirstTime: Boolean,
    favoriteItem: FavoriteItem,
    fragment: TraceTelreMexFragment,
    action: String,
) = launch {
    deleteTraceRequest(isFirstTime, favoriteItem, fragment, action)
}
