package app.api

import api.client.latestPurchasedListContinuation
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.Response
import com.torlanix.data.model.salepage.LatestPurchasedProduct

/**
 * Runs this GraphQL query on the shop's bff client and returns the whole response, data and
 * errors.
 */
suspend fun <D : Operation.Data, T, V : Operation.Variables> Query<D, T, V>.executeQuery(): Response<T> =
    api.client.executeQuery(this)

/**
 * One page of the products the member bought lately in the shop, as the server returns it.
 */
suspend fun getLatestPurchasedList(shopId: Int, pageIndex: Int): LatestPurchasedProduct =
    latestPurchasedListContinuation(shopId, pageIndex)
