/*
 * Sends the delete request for one traced sale page and, on success, saves the adapter's current
 * item list, shows the empty view when that list has no items, posts an event and logs two
 * analytics events. The network call runs on the IO dispatcher. Everything after it runs back in
 * the caller's context, and that code touches the fragment's views.
 */
package app.trace

import analytics.AnalyticsTracker
import android.view.View
import api.client.DeleteTraceItem
import app.favorite.model.FavoriteItem
import app.helpers.BrandSalePageRepository
import app.resources.StringIds
import com.torlanix.trace.TraceTelreMexFragment
import coupon.ticket.store.ErrorHandler
import de.greenrobot.event.EventBus
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun deleteTraceStartedRequest(
    isFirstTime: Boolean,
    favoriteItem: FavoriteItem,
    fragment: TraceTelreMexFragment,
    action: String,
) {
    try {
        // A missing shop id or sale page id ends the call silently, with no request and no error.
        val shopId = favoriteItem.shopId ?: return
        val salePageId = favoriteItem.salePageId ?: return
        val response = withContext(Dispatchers.IO) {
            DeleteTraceItem(salePageId, shopId)()
        }
        // A response that does not report success changes nothing and reports nothing.
        if (response.isSuccessful) {

            val favoriteList = fragment.mAdapter.items
            BrandSalePageRepository(fragment.activity).save(favoriteList)
            if (favoriteList.isEmpty()) {
                fragment.binding!!.emptyView.visibility = View.VISIBLE
            }
            EventBus.getDefault().post("onTraceItemAddOrRemoveSuccess")
            AnalyticsTracker.getInstance().logThemedTraceEvent(
                fragment.getString(StringIds.ga_data_category_favorite_trace),
                action,
                favoriteItem.salePageId.toString()
            )
            AnalyticsTracker.getInstance().logRemoveFromWishlist(
                favoriteItem.salePageId.toString(),
                favoriteItem.title,
                favoriteItem.price!!.toDouble(),
                null,
                favoriteItem.picUrl
            )
        }
    } catch (throwable: Throwable) {
        // Any throwable ends up here, including those from the request, the save or the non-null
        // assertions. It is passed to ErrorHandler only when isFirstTime is true and is dropped
        // otherwise.
        if (isFirstTime) {
            ErrorHandler.handleError(throwable)
        }
    }
}
