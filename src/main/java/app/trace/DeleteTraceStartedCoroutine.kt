/*
 * Launches deleteTraceStartedRequest in the receiver scope and returns the resulting Job, so
 * callers start the delete without suspending themselves.
 */
package app.trace

import app.favorite.model.FavoriteItem
import com.torlanix.trace.TraceTelreMexFragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

fun CoroutineScope.deleteTraceStartedCoroutine(
    isFirstTime: Boolean,
    favoriteItem: FavoriteItem,
    fragment: TraceTelreMexFragment,
    action: String,
) = launch {
    deleteTraceStartedRequest(isFirstTime, favoriteItem, fragment, action)
}
