/*
 * Adds a sale page to the trace favorites. The insert flow runs on the IO dispatcher, and each
 * value it emits goes to a collector on the caller's context. The collector stores the id in the
 * button's favorites prefs, shows a success toast and posts an event. It sends analytics only when
 * the button has a source or an item name.
 */
package app.text.spans

import analytics.AnalyticsManager
import app.config.AppConfig
import app.download.NetworkErrorUi
import app.res.StringResources
import com.torlanix.base.views.custom.FavoriteButton
import de.greenrobot.event.EventBus
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.flowOn
import trace.insertTraceSalePageItem

internal class FavoriteAddCoroutine(private val salePageId: Int, private val favoriteButton: FavoriteButton) {

    suspend operator fun invoke() {
        // flowOn moves only the upstream flow to IO; the collector's UI work stays on the calling
        // dispatcher.
        insertTraceSalePageItem(
            salePageId = salePageId.toString(),
            shopId = AppConfig.getShopId().toString()
        )
            .flowOn(Dispatchers.IO)
            .collect(FavoriteAddCollector(favoriteButton, salePageId))
    }

    private class FavoriteAddCollector(
        private val favoriteButton: FavoriteButton,
        private val salePageId: Int
    ) : FlowCollector<String> {
        /**
         * The emitted string is never read, so any emission is treated as success.
         */
        override suspend fun emit(value: String) {
            // The key and the value are both the id, the key as a string. Without a favorites
            // object the local store is skipped, but the toast and the event still run.
            favoriteButton.favorites?.also { favorites ->
                favorites.prefs.edit().putInt(salePageId.toString(), salePageId).apply()
                favorites.save()
            }
            NetworkErrorUi.showToast(
                favoriteButton.context,
                favoriteButton.context.getString(StringResources.toast_favorite_add_success)
            )
            // Posted as a plain String, so subscribers for String events receive it.
            EventBus.getDefault().post("onTraceItemAddOrRemoveSuccess")
            favoriteButton.from?.also { from ->
                AnalyticsManager.getInstance().tracker.trackTrace(
                    from,
                    favoriteButton.context.getString(StringResources.ga_data_action_favorite_add_trace),
                    salePageId.toString()
                )
            }
            favoriteButton.itemName?.also {
                // Both add-to-favorite events share this single trackingId read.
                val trackingId = AnalyticsManager.getInstance().tracker.trackingId
                AnalyticsManager.getInstance().trackAddToFavorite(
                    favoriteButton.context,
                    favoriteButton.price,
                    salePageId,
                    it,
                    favoriteButton.category,
                    trackingId
                )
                AnalyticsManager.getInstance().trackAddToFavoriteDetail(
                    salePageId.toString(), it, favoriteButton.price, favoriteButton.viewType,
                    favoriteButton.category, favoriteButton.subCategory, trackingId
                )
            }
        }
    }
}
