/*
 * Removes a sale page from the trace favorites. The delete call runs on IO. Only when the response
 * is successful is the id removed from the favorites prefs, a toast shown, an event posted and
 * analytics sent; a failed response changes nothing.
 */
package app.text.spans

import analytics.AnalyticsManager
import app.config.AppConfig
import app.download.NetworkErrorUi
import app.res.StringResources
import com.torlanix.base.views.custom.FavoriteButton
import de.greenrobot.event.EventBus
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import trace.deleteTraceItem

internal class FavoriteRemoveCoroutine(private val salePageId: Int, private val favoriteButton: FavoriteButton) {

    suspend operator fun invoke() {
        val shopId = AppConfig.getShopId()
        // Only the network call moves to IO; everything after it runs on the caller's context.
        val response = withContext(Dispatchers.IO) {
            deleteTraceItem(salePageId, shopId)
        }
        if (response.isSuccessful) {
            // Removes the same key the add path writes, the id as a string.
            favoriteButton.favorites?.also { favorites ->
                favorites.prefs.edit().remove(salePageId.toString()).apply()
                favorites.save()
            }
            NetworkErrorUi.showToast(
                favoriteButton.context,
                favoriteButton.context.getString(StringResources.toast_favorite_cancel)
            )
            // Same event string as the add path, so a single listener covers both add and remove.
            EventBus.getDefault().post("onTraceItemAddOrRemoveSuccess")
            favoriteButton.from?.also { from ->
                AnalyticsManager.getInstance().tracker.trackTrace(
                    from,
                    favoriteButton.context.getString(StringResources.ga_data_action_favorite_remove_trace),
                    salePageId.toString()
                )
            }
            favoriteButton.itemName?.also {
                AnalyticsManager.getInstance().tracker.trackRemoveFavorite(
                    salePageId.toString(), it, favoriteButton.price,
                    favoriteButton.category, favoriteButton.subCategory
                )
            }
        }
    }
}
