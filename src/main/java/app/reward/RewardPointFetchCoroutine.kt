/*
 * Loads the reward point list for a fragment and puts the outcome on screen. The request runs on
 * the IO dispatcher, while the fragment, its adapter and its binding are changed after withContext
 * returns. A result code of API0001 with a non-empty list fills the adapter. Other codes show the
 * empty view and a message dialog, and any thrown error shows the empty view.
 */
package app.reward

import android.app.AlertDialog
import android.view.View
import api.client.RewardPointApi
import app.config.AppConfig
import api.ApiReturnCode
import com.torlanix.data.model.reward.RewardPointRoot
import com.torlanix.reward.RewardPointListFragment
import coupon.ticket.store.ErrorHandler
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class RewardPointFetchCoroutine(
    private val logErrors: Boolean,
    private val fragment: RewardPointListFragment
) {
    suspend fun run(scope: kotlinx.coroutines.CoroutineScope) {
        try {
            val maxCount: Int = AppConfig.getMaxCount()
            // The count limit from AppConfig is read once and passed to the request.
            val apiResult = withContext(Dispatchers.IO) {
                RewardPointApi.getRewardPointList(maxCount)
            }

            // Any other result type throws here and ends in the catch block below.
            val rewardPointRoot = apiResult as RewardPointRoot
            val source = ApiReturnCode.from(rewardPointRoot.returnCode)
            if (source == ApiReturnCode.API0001) {
                val rewardPointContainers =
                    rewardPointRoot.rewardPointListDatum?.rewardPointLists
                // A success code with a null or empty list shows the empty view, not a dialog.
                if (rewardPointContainers.isNullOrEmpty()) {
                    fragment.showEmptyView()
                } else {
                    fragment.rewardPointList = rewardPointRoot.rewardPointListDatum?.rewardPointLists!!
                    fragment.adapter.items = fragment.rewardPointList
                    fragment.adapter.notifyDataSetChanged()
                    // The empty view is hidden only after the adapter has been given the new list.
                    fragment.binding!!.emptyView.visibility = View.GONE
                }
            } else {
                fragment.showEmptyView()
                // The dialog cannot be cancelled, so the user has to press the button to close it.
                val builder = AlertDialog.Builder(fragment.activity)
                builder.setMessage(rewardPointRoot.message)
                builder.setPositiveButton(app.resources.StringIds.ok, DismissDialogListener)
                builder.setCancelable(false)
                builder.show()
            }
        } catch (e: Throwable) {
            // Cancellation is rethrown so that the calling coroutine still sees it, instead of it
            // being logged and shown as an empty list.
            if (e is CancellationException) throw e
            if (logErrors) {
                ErrorHandler.handleError(e)
            }
            fragment.showEmptyView()
        }
    }
}
