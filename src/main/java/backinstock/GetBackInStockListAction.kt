/*
 * Loads the member's back-in-stock subscriptions through a GraphQL query and posts them to the
 * view model as a BackInStockWrapper. A returned SKU becomes a BackInStockInfo only if its page
 * id, SKU id and price are present; other SKUs are skipped. Flow errors and non-numeric ids both
 * set status to FAIL instead of updating the list.
 */
package backinstock

import api.client.BffClientHolder
import app.apollo.toFlow
import app.config.AppConfig
import app.config.StockStatus
import app.flow.mapResponse
import app.util.toDordarenResponseFlowable
import com.torlanix.graphql.api.backinstock.Android_backInStockListQuery
import com.torlanix.trace.backinstock.BackInStockStatus
import java.math.BigDecimal
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.buffer
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOn

internal class GetBackInStockListAction(private val viewModel: BackInStockViewModel) {

    suspend fun execute() {
        viewModel.repo.run {
            val query = Android_backInStockListQuery(
                AppConfig.maxCount,
                idManager.getMemberCode(),
            )

            // Persisted-query and plain clients take the same query; the request runs on the IO
            // dispatcher.
            val flowable = if (AppConfig.isGraphQLPersistedQueryEnabled) {
                BffClientHolder.bffPersistedQueryClient.query(query).toFlow().flowOn(Dispatchers.IO).buffer()
            } else {
                BffClientHolder.bffClient.query(query).toFlow().flowOn(Dispatchers.IO).buffer()
            }
            flowable.toDordarenResponseFlowable().mapResponse().catch {
                viewModel.status.value = BackInStockStatus.FAIL
            }.collect { data ->
                try {
                // postValue delivers asynchronously; when backInStock is null, null is posted as
                // the list.
                viewModel.backInStockList.postValue(
                    data.backInStock?.run {
                        // Prices go through their string form, so 19.9 becomes exactly 19.9 and
                        // not the double's binary expansion. Missing text fields become empty
                        // strings, and a missing isSoldOut counts as sold out.
                        val list = mutableListOf<BackInStockInfo>()
                        // An item with an empty page id, an empty SKU id or no price maps to null
                        // and is not added.
                        subscribedSku?.skuList?.forEach { item ->
                            val model =
                                if (!item?.salePageId.isNullOrEmpty() && !item?.id.isNullOrEmpty() && item?.price != null) {
                                    // The id strings must parse as integers here; a non-numeric id
                                    // throws and is caught in collect, which reports FAIL.
                                    BackInStockInfo(
                                        salePageId = item.salePageId?.toInt() ?: 0,
                                        saleProductSkuId = item.id?.toInt() ?: 0,
                                        saleProductImage = item.imageList?.firstOrNull() ?: "",
                                        saleProductTitle = item.salePageTitle ?: "",
                                        saleProductSkuName = item.propertyName ?: "",
                                        saleProductPrice = BigDecimal((item.price ?: 0.0).toString()),
                                        saleProductSuggestPrice = item.suggestPrice?.let { BigDecimal(it.toString()) },
                                        backInStockSubscribedTime = item.subscribedTime,
                                        isSoldOut = item.isSoldOut ?: true,
                                        soldOutActionType = StockStatus.fromValue(item.soldOutActionType),
                                        salePageCode = item.salePageCode ?: "",
                                        salePageStatusDef = item.salePageStatusDef ?: "",
                                    )
                                } else {
                                    null
                                }

                            model?.run { list.add(this) }
                        }
                        // The count is the number of kept items: five SKUs with one lacking a
                        // price give a count of 4.
                        BackInStockWrapper(list, list.size)
                    }
                )
                } catch (e: NumberFormatException) {
                    // Only NumberFormatException is caught here, and the list keeps its previous
                    // value.
                    viewModel.status.value = BackInStockStatus.FAIL
                }
            }
        }
    }
}
