/*
 * Reloads the favorite list with the same steps as the first load. A FavoriteListQuery limited by
 * AppConfig.getMaxCount() goes to the persisted-query or plain BFF client. The resulting flow is
 * produced on IO, buffered, and collected by TraceSalePageCollector on the caller's context.
 */
package app.trace

import android.view.View
import api.client.BffClientHolder
import com.apollographql.apollo.coroutines.toFlow
import app.config.AppConfig
import com.torlanix.graphql.api.FavoriteListQuery
import com.torlanix.trace.TraceTelreMexFragment
import coupon.ticket.store.ErrorHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.buffer
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.launch

/**
 * 取得追蹤商品清單
 */
class ReloadTraceListCoroutine(
    private val logError: Boolean,
    private val fragment: TraceTelreMexFragment,
) {
    operator fun invoke(scope: CoroutineScope) {
        scope.launch {
            try {
                FavoriteListQuery(AppConfig.getMaxCount()).let {
                    // Config is read on each call, so changing the persisted-query setting affects
                    // the next reload.
                    if (AppConfig.isGraphQLPersistedQueryEnabled()) {
                        BffClientHolder.bffPersistedQueryClient.query(it).toFlow()
                    } else {
                        BffClientHolder.bffClient.query(it).toFlow()
                    }
                }.flowOn(Dispatchers.IO).buffer().collect(TraceSalePageCollector(fragment))
            } catch (t: Throwable) {
                if (this@ReloadTraceListCoroutine.logError) {
                    ErrorHandler.handleError(t)
                }
                // The error is logged only when logError is set, but the empty view is shown
                // either way.
                fragment.binding!!.emptyView.visibility = View.VISIBLE
            } finally {
                // Hides the progress bar after success and after errors alike.
                fragment.binding!!.progressBar.visibility = View.GONE
            }
        }
    }
}
