/*
 * Deletes one favorite item on the server and, on success, updates stored data, the empty view,
 * event listeners and analytics. invoke only launches a coroutine in the given scope and returns
 * at once, so every later step, including any failure, happens inside that coroutine.
 */
package app.trace

import android.view.View
import analytics.AnalyticsTracker
import api.client.DeleteTraceItem
import app.favorite.model.FavoriteItem
import app.helpers.BrandSalePageRepository
import app.resources.StringIds
import com.torlanix.trace.TraceTelreMexFragment
import de.greenrobot.event.EventBus
import coupon.ticket.store.ErrorHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * 刪除此商品
 */
class DeleteTraceCoroutine2(
    private val logError: Boolean,
    private val item: FavoriteItem,
    private val fragment: TraceTelreMexFragment,
    private val label: String,
) {
    operator fun invoke(scope: CoroutineScope) {
        scope.launch {
            try {
                // Without both ids no request is sent and nothing changes; the coroutine just
                // ends.
                val shopId = this@DeleteTraceCoroutine2.item.shopId ?: return@launch
                val salePageId = this@DeleteTraceCoroutine2.item.salePageId ?: return@launch
                // The delete request runs on the Dispatchers.IO context; only the response check and the UI
                // work after it run on the caller's context.
                val delUpDownResponse = withContext(Dispatchers.IO) {
                    DeleteTraceItem(salePageId, shopId)()
                }
                // A non-successful response is neither reported nor retried, so the stored list,
                // the UI and analytics stay untouched.
                if (delUpDownResponse.isSuccessful) {
                    fragment.mAdapter.items.also {
                        // Persists the adapter's current list exactly as it stands; this block
                        // does not remove the item from it.
                        BrandSalePageRepository(fragment.activity).save(it)

                        // A null list counts as empty here too, so it also shows the empty view.
                        if (it.isNullOrEmpty()) {
                            fragment.binding!!.emptyView.visibility = View.VISIBLE
                        }
                    }

                    // Posted as a plain String event, so EventBus subscribers that take a String
                    // receive it.
                    EventBus.getDefault().post("onTraceItemAddOrRemoveSuccess")

                    AnalyticsTracker.getInstance().logThemedTraceEvent(
                        fragment.getString(StringIds.ga_data_category_favorite_trace),
                        this@DeleteTraceCoroutine2.label,
                        this@DeleteTraceCoroutine2.item.salePageId.toString()
                    )

                    AnalyticsTracker.getInstance().removeFromWishlist(
                        this@DeleteTraceCoroutine2.item.salePageId.toString(),
                        this@DeleteTraceCoroutine2.item.title,
                        this@DeleteTraceCoroutine2.item.price!!.toDouble(),
                        null,
                        this@DeleteTraceCoroutine2.item.picUrl
                    )
                }
            } catch (t: Throwable) {
                // Any Throwable from the launched work ends here, including a null binding or
                // price; with logError false it is dropped silently.
                if (this@DeleteTraceCoroutine2.logError) {
                    ErrorHandler.handleError(t)
                }
            }
        }
    }
}
