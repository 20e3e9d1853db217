/*
 * Converts the GraphQL errors of a sale page realtime-info query into an exception through the
 * repo and throws it, ignoring the data argument.
 */
package com.torlanix.product

import com.torlanix.graphql.api.salePage.Android_salePage_realtime_infoQuery
import com.apollographql.apollo.api.Error

internal class RealtimeInfoErrorHandler(private val repo: SalePageRepo) : Function2<List<Error>, Android_salePage_realtime_infoQuery.Data, Unit> {
    override fun invoke(errors: List<Error>, p2: Android_salePage_realtime_infoQuery.Data) {
        val ex = repo.toSalePageException(repo, errors)
        ex.toString()
        throw ex
    }
}
