/*
 * Cancels one back-in-stock subscription through a GraphQL mutation and reports the result into
 * the view model. The server's message is matched to a status. On success the item is stored,
 * status is set and the item is dropped from the cached list with its count lowered by one. Errors
 * in the flow set FAIL.
 */
package backinstock

import api.client.BffClientHolder
import app.apollo.toFlow
import app.config.AppConfig
import app.flow.mapResponse
import app.util.toDordarenResponseFlowable
import com.torlanix.graphql.api.backinstock.Android_backInStockListCancelMutation
import com.torlanix.trace.backinstock.BackInStockStatus
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.buffer
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOn

internal class CancelBackInStockSubscribeAction(private val viewModel: BackInStockViewModel, private val subscription: BackInStockInfo) {

    suspend fun execute() {
        viewModel.repo.run {
            // Ids go as strings, so salePageId 123 is sent as "123"; the member code comes from
            // idManager in repo's scope.
            val query = Android_backInStockListCancelMutation(
                AppConfig.maxCount,
                subscription.salePageId.toString(),
                subscription.saleProductSkuId.toString(),
                idManager.getMemberCode(),
            )

            // Both branches build the same flow; only the client differs, and the request runs on
            // the IO dispatcher.
            val flowable = if (AppConfig.isGraphQLPersistedQueryEnabled) {
                BffClientHolder.bffPersistedQueryClient.mutate(query).toFlow().flowOn(Dispatchers.IO).buffer()
            } else {
                BffClientHolder.bffClient.mutate(query).toFlow().flowOn(Dispatchers.IO).buffer()
            }
            flowable.toDordarenResponseFlowable().mapResponse().catch {
                viewModel.status.value = BackInStockStatus.FAIL
            }.collect { data ->
                // A message that matches no known status counts as a failure.
                val status = BackInStockStatus.values().firstOrNull { it.msg.equals(data.deleteBackInStock?.message, true) } ?: BackInStockStatus.FAIL

                when (status) {
                    BackInStockStatus.SUCCESS -> {
                        // Set before status so an observer reacting to SUCCESS already finds the
                        // cancelled item.
                        viewModel.selectedItem.value = subscription
                        viewModel.status.value = BackInStockStatus.SUCCESS

                        viewModel.backInStockList.value?.run {
                            val list = backInStockList?.toMutableList()
                            // A missing or empty list, or a count of zero, leaves the cached value
                            // untouched, so the count cannot drop below zero here.
                            if (!list.isNullOrEmpty() && totalSubscribedCount > 0) {
                                // Removes the first element equal to subscription; a count of 3
                                // becomes 2 in the new wrapper.
                                list.remove(subscription)

                                viewModel.backInStockList.value = BackInStockWrapper(list.toList(), totalSubscribedCount - 1)
                            }
                        }
                    }
                    else -> viewModel.status.value = BackInStockStatus.FAIL
                }
            }
        }
    }
}
